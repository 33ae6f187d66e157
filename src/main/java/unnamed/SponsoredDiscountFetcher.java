/*
 * Fetches the sponsored discount for the category at the main fragment's last position. It sends
 * that category's banner ID and the GPS tracker's current latitude and longitude as strings. The
 * result goes through SponsoredDiscountCallback2, which unwraps it for the given handler and shows
 * or hides the banner ad.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Handler.GetSponsoredDiscountHandler;
import com.eltatra.rovertown.Model.SponsoredDiscountData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

class SponsoredDiscountFetcher implements GetSponsoredDiscountHandler {
    final CategoriesLoadListener owner;

    SponsoredDiscountFetcher(CategoriesLoadListener categoriesLoadListener) {
        this.owner = categoriesLoadListener;
    }

    public void getSponsoredDiscount(RTRestCallback<SponsoredDiscountData> resultHandler) {
        // The last position indexes the fragment's categories list, so it must be in range when
        // this runs, or get throws.
        String bannerCategoryID = SponsoredDiscountData.getBannerCategoryID(this.owner.fragment.categories
                .get(DiscountMainFragment.getLastPosition(this.owner.fragment)).getId());
        RTService.get().getSponsoredDiscount(bannerCategoryID,
                Double.toString(DiscountMainFragment.getGpsTracker(this.owner.fragment).getLatitude()),
                Double.toString(DiscountMainFragment.getGpsTracker(this.owner.fragment).getLongitude()),
                new SponsoredDiscountCallback2(this, resultHandler));
    }
}
