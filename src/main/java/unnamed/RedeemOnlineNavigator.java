/*
 * Handles the online-redeem screen: goToUrl pushes the URL in an RTWebViewFragment with a
 * slide-in, and cancel pops the back stack to leave the screen.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.RTWebViewFragment;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;

public class RedeemOnlineNavigator implements RedeemOnlineFragment.RedeemOnlineHandler {

  final NavigationBaseActivity activity;

  public RedeemOnlineNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void goToUrl(String url) {
    RTWebViewFragment frag = RTWebViewFragment.newInstance(url, NavigationBaseActivity.getToolbarHandler(activity));
    NavigationBaseActivity.showFragment(activity, frag, "webview_fragment", NavigationBaseActivity.PageTransitionType.SlideIn);
  }

  @Override
  public void cancel() {
    activity.getSupportFragmentManager().popBackStack();
  }
}
