/*
 * REST callback for loading one discount after a sponsored banner tap. It holds the loading dialog
 * shown by SponsoredClickNavigator and cancels it on either outcome: on success it casts the body
 * to Discount and opens a DiscountContainerFragment for it with a slide-in, and on failure it
 * shows an error alert on the activity instead.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.Model.Discount;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class DiscountLoadCallback extends RTRestCallback {

  final SponsoredClickNavigator navigator;

  final MaterialDialog dialog;

  DiscountLoadCallback(SponsoredClickNavigator sponsoredclicknavigator, MaterialDialog dialog) {
    this.navigator = sponsoredclicknavigator;
    this.dialog = dialog;
  }

  @Override
  public void success(Object discount, Response response1) {
    // The cast assumes the body was deserialized as a Discount; any other type throws
    // ClassCastException here, before the dialog is cancelled.
    Discount discount1 = (Discount) discount;
    openDiscountComments(discount1, response1);
  }

  @Override
  public void failure(RestError restError) {
    dialog.cancel();
    RTAlertDialog.showErrorAlert("Problem loading discount", navigator.activity.activityInstance);
  }

  public void openDiscountComments(Discount discount, Response response) {
    // Cancelling first keeps the loading dialog from staying over the new screen.
    dialog.cancel();
    DiscountContainerFragment discountcontainerfragment = DiscountContainerFragment.newInstance(discount.getDiscountData(), navigator.activity.getGPSEnabled(), NavigationBaseActivity.getToolbarHandler(navigator.activity), NavigationBaseActivity.getDiscountItemHandler(navigator.activity), NavigationBaseActivity.getSubjectDataHandler(navigator.activity), NavigationBaseActivity.getAddTickerHandler(navigator.activity), NavigationBaseActivity.getGetPictureHandler(navigator.activity));
    NavigationBaseActivity.showFragment(navigator.activity, discountcontainerfragment, "discount_comment_fragment", NavigationBaseActivity.PageTransitionType.SlideIn);
  }
}
