/*
 * Handles the empty-search-results item: the given search URL opens in an RTWebViewFragment on top
 * of the activity, tagged "webview_fragment" with no transition animation.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.RTWebViewFragment;
import com.eltatra.rovertown.ListItem.EmptySearchItem;

public class EmptySearchNavigator implements EmptySearchItem.EmptySearchHandler {

  final NavigationBaseActivity activity;

  public EmptySearchNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleSearchGoogle(String searchUrl) {
    RTWebViewFragment fragment = RTWebViewFragment.newInstance(searchUrl, NavigationBaseActivity.getToolbarHandler(activity));
    NavigationBaseActivity.showFragment(activity, fragment, "webview_fragment", NavigationBaseActivity.PageTransitionType.None);
  }
}
