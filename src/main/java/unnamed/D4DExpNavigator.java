/*
 * Implements D4DExpHandler by reaching the activity through the D4DMainNavigationHandler it was
 * built with.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.RTWebViewFragment;
import com.eltatra.rovertown.Handler.D4DExpHandler;

class D4DExpNavigator implements D4DExpHandler {

  final D4DMainNavigationHandler holder;

  D4DExpNavigator(D4DMainNavigationHandler holder) {
    this.holder = holder;
  }

  @Override
  public void showCode() {
    // showCode goes back a screen by popping the back stack rather than opening anything new.
    holder.activity.getSupportFragmentManager().popBackStack();
  }

  @Override
  public void showTerms(String url) {
    // Terms open in a web view with no transition, tagged "webview_fragment".
    NavigationBaseActivity.showFragment(
            holder.activity,
            RTWebViewFragment.newInstance(url, NavigationBaseActivity.getToolbarHandler(holder.activity)),
            "webview_fragment",
            NavigationBaseActivity.PageTransitionType.None
    );
  }
}
