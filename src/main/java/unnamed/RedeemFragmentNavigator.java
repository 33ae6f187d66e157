/*
 * Reacts to the redeem screen's outcomes on the activity. Finishing a redeem or a report always
 * pops the back stack first and then awards one bone only when its flag is true; back just pops,
 * and ordering online opens the URL in a web view on top.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.RTWebViewFragment;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemFragmentNavigator implements RedeemFragment.RedeemFragmentHandler {

  final NavigationBaseActivity activity;

  public RedeemFragmentNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRedeemFinish(boolean confirmed) {
    // Popping happens even when confirmed is false, so declining still closes the screen.
    activity.getSupportFragmentManager().popBackStack();
    if (confirmed)
      activity.earnBone(1);
  }

  @Override
  public void onReportFinish(boolean reported) {
    activity.getSupportFragmentManager().popBackStack();
    if (reported)
      activity.earnBone(1);
  }

  @Override
  public void onBack() {
    activity.getSupportFragmentManager().popBackStack();
  }

  @Override
  public void onOrderOnline(String orderURL) {
    RTWebViewFragment fragment = RTWebViewFragment.newInstance(orderURL, NavigationBaseActivity.getToolbarHandler(activity));
    NavigationBaseActivity.showFragment(activity, fragment, "webview_fragment", NavigationBaseActivity.PageTransitionType.None);
  }
}
