/*
 * Receives the result of the discount fetch started by SubjectDataClickHandler and cancels the
 * loading dialog it was given on both outcomes. A fetched discount opens the discount detail page
 * in the navigation activity. A failure instead shows an error alert on the owner's plain
 * activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.Model.Discount;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class DiscountFetchCallback extends RTRestCallback<Discount>{
    final SubjectDataClickHandler owner;

    final MaterialDialog dialog;
    DiscountFetchCallback(SubjectDataClickHandler owner,  MaterialDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void success(Discount discount, Response response) {
        showDiscount(discount, response);
    }

    @Override
    public void failure(RestError restError) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert("Failed to access discount", owner.activity);
    }

    /**
     * Cancels the dialog before building the page. It then passes the discount's data, the GPS
     * state and the activity's toolbar, discount item, subject, add-ticker and picture handlers,
     * and slides the page in under the same tag as onViewComments.
     */
    public void showDiscount(Discount discount, Response response) {
        dialog.cancel();
        DiscountContainerFragment dcf = DiscountContainerFragment.newInstance(discount.getDiscountData(), owner.navigationActivity.getGPSEnabled(),
                NavigationBaseActivity.getToolbarHandler(owner.navigationActivity), NavigationBaseActivity.getDiscountItemHandler(owner.navigationActivity), NavigationBaseActivity.getSubjectDataHandler(owner.navigationActivity), NavigationBaseActivity.getAddTickerHandler(owner.navigationActivity), NavigationBaseActivity.getGetPictureHandler(owner.navigationActivity));
        NavigationBaseActivity.showFragment(owner.navigationActivity, dcf, "discount_comment_fragment", PageTransitionType.SlideIn);
    }
}
