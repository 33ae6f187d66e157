/*
 * Click listener for the footer submit button. It logs a Flurry tap event, then opens the
 * submit-discount side-menu page the same way a side-menu click does.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

public class SubmitDiscountClickListener implements View.OnClickListener{

    final NavigationBaseActivity activity;

    public SubmitDiscountClickListener(NavigationBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui footer_nav tap submit");
        activity.goToSideMenuPage(SideMenuItemModel.SideMenuItemType.SUBMIT_DISCOUNT);
    }
}
