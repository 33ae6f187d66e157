/*
 * Click listener for the footer's discounts button: each tap logs an analytics event with
 * FlurryAgent, then asks the activity to switch to the DISCOUNT side-menu page.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

public class FooterDiscountClickListener implements View.OnClickListener {

  final NavigationBaseActivity activity;

  public FooterDiscountClickListener(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    FlurryAgent.logEvent("ui footer_nav tap discounts");
    activity.goToSideMenuPage(SideMenuItemModel.SideMenuItemType.DISCOUNT);
  }
}
