/*
 * Turns a tap on a sponsored banner into navigation. A null item shows a short toast; otherwise
 * the type string picks the path: "discount" shows a loading dialog and fetches the discount,
 * leaving DiscountLoadCallback to close the dialog and open the screen, while "store" opens the
 * business screen directly. Any other type does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.CustomView.BannerAdView;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Model.SponsoredDiscountData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class SponsoredClickNavigator implements BannerAdView.SponsoredClickHandler {

  final NavigationBaseActivity activity;

  public SponsoredClickNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SponsoredDiscountData sponsoredDiscount) {
    if (sponsoredDiscount == null) {
      Toast.makeText(activity.activityInstance, "Problem loading sponsored discount", Toast.LENGTH_SHORT).show();
      return;
    }

    // Lowercasing first means "Discount" and "DISCOUNT" take this branch too.
    if (sponsoredDiscount.getType().toLowerCase().equals("discount")) {
      final MaterialDialog loadingDialog = RTAlertDialog.showLoading(activity.activityInstance, "Loading discount");

      // The dialog is handed to the callback, which cancels it on success or failure; this method
      // returns before the request completes.
      RTService.get().getDiscount(sponsoredDiscount.getStoreID(), sponsoredDiscount.getDiscountID(), new DiscountLoadCallback(this, loadingDialog));
    } else if (sponsoredDiscount.getType().toLowerCase().equals("store")) {
      // The store ID is an int on the sponsored item, but the fragment takes it as a string.
      BusinessContainerFragment frag = BusinessContainerFragment.newInstance(
              Integer.toString(sponsoredDiscount.getStoreID()),
              activity.getGPSEnabled(),
              NavigationBaseActivity.getToolbarHandler(activity),
              NavigationBaseActivity.getDiscountItemHandler(activity),
              NavigationBaseActivity.getSubjectDataHandler(activity),
              NavigationBaseActivity.getAddTickerHandler(activity));

      NavigationBaseActivity.showFragment(activity, frag, "business_discount_fragment", NavigationBaseActivity.PageTransitionType.SlideIn);
    }
  }
}
