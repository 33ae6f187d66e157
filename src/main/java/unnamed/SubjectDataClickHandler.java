/*
 * Routes a tap on an activity entry to the matching page by the entry's type: a user profile, a
 * discount fetched from the server, a business page, or a deep link into the side menu. Each case
 * logs its own Flurry event first. The navigation activity hosts the pages. The plain activity is
 * used for the loading dialog and, through DiscountFetchCallback, for the error alert.
 */
package unnamed;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Fragment.MyProfileContainerFragment;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Model.KeyData;
import com.eltatra.rovertown.Model.SubjectData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel.SideMenuItemType;

/**
 * Implementation of the subject click handler based on the navigation activity
 *
 */
public class SubjectDataClickHandler implements SubjectDataHandler {

    final NavigationBaseActivity navigationActivity;
    final Activity activity;

    public SubjectDataClickHandler(NavigationBaseActivity navigationActivity, Activity activity) {
        this.navigationActivity = navigationActivity;
        this.activity = activity;
    }

    @Override
    public void onSubjectDataClick(SubjectData subjectData) {
        // The key data holds the ids each case needs: a user id, a store id with a discount id, or
        // a deep link.
        KeyData ids = subjectData.getKeyData();
        // A type that matches no case does nothing.
        switch (subjectData.getType()) {
            case "user":
                FlurryAgent.logEvent("ui activity_cell tap user");
                // The profile opens with a Pushed toolbar titled User Profile. A
                // ProfileInfoActionHandler bound to this handler handles badge and edit taps on
                // it.
                MyProfileContainerFragment profile = MyProfileContainerFragment.newInstance(ids.getUserID(), false,
                        navigationActivity.getGPSEnabled(),RTEnums.ToolbarType.Pushed, "User Profile",NavigationBaseActivity.getToolbarHandler(navigationActivity), NavigationBaseActivity.getSubjectDataHandler(navigationActivity), new ProfileInfoActionHandler(this));
                NavigationBaseActivity.showFragment(navigationActivity, profile, "support_other_fragment", PageTransitionType.SlideIn);
                break;
            case "discount":
                FlurryAgent.logEvent("ui activity_cell tap discount");
                // The loading dialog is handed to DiscountFetchCallback, which cancels it whether
                // the request succeeds or fails, before opening the page or the alert.
                final MaterialDialog md = RTAlertDialog.showLoading(activity, "Loading discount");
                RTService.get().getDiscount(ids.getStoreID(), ids.getDiscountID(), new DiscountFetchCallback(this, md));
                break;
            case "store":
                FlurryAgent.logEvent("ui activity_cell tap store_info");
                // The numeric store id is turned into a string because the business page takes its
                // id as a string.
                BusinessContainerFragment bcf = BusinessContainerFragment.newInstance(Integer.toString(ids.getStoreID()), navigationActivity.getGPSEnabled(),
                        NavigationBaseActivity.getToolbarHandler(navigationActivity), NavigationBaseActivity.getDiscountItemHandler(navigationActivity), NavigationBaseActivity.getSubjectDataHandler(navigationActivity),NavigationBaseActivity.getAddTickerHandler(navigationActivity));
                NavigationBaseActivity.showFragment(navigationActivity, bcf, "business_discount_fragment", PageTransitionType.SlideIn);
                break;
            case "deep_link":
                FlurryAgent.logEvent("ui activity_cell tap deep_link");
                String deep_link = subjectData.getKeyData().getDeepLink();
                // deep_link must not be null. Only dollars_for_downloads is matched; it opens the
                // rewards page as the side menu does, and other links do nothing.
                switch (deep_link) {
                    case "dollars_for_downloads":
                        navigationActivity.goToSideMenuPage(SideMenuItemType.DOLLAR);
                        break;
                }
                break;
        }
    }
}
