/*
 * Click listener for the footer's activity button: it logs the tap with FlurryAgent first, then
 * switches the activity to the FEED side-menu page.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

public class FooterFeedClickListener implements View.OnClickListener {

  final NavigationBaseActivity activity;

  public FooterFeedClickListener(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    FlurryAgent.logEvent("ui footer_nav tap activity");
    activity.goToSideMenuPage(SideMenuItemModel.SideMenuItemType.FEED);
  }
}
