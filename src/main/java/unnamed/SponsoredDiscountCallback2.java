/*
 * Adapts the sponsored-discount response for a callback that expects only the inner data. On
 * success it forwards getData() and shows the main fragment's banner ad; on failure it forwards
 * the error and hides the banner.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.SponsoredDiscount;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

class SponsoredDiscountCallback2 extends RTRestCallback<SponsoredDiscount> {
    /**
     * A raw type, so the success call passes getData() without a compile-time type check; the
     * fetcher supplies an RTRestCallback<SponsoredDiscountData>.
     */
    final RTRestCallback callback;
    final SponsoredDiscountFetcher fetcher;

    SponsoredDiscountCallback2(SponsoredDiscountFetcher sponsoredDiscountFetcher, RTRestCallback callback) {
        this.fetcher = sponsoredDiscountFetcher;
        this.callback = callback;
    }

    public void success(SponsoredDiscount sponsoredDiscount, Response response) {
        handleSponsoredDiscount(sponsoredDiscount, response);
    }

    public void failure(RestError restError) {
        this.callback.failure(restError);
        // GONE rather than INVISIBLE, so the banner takes no layout space when the request fails.
        DiscountMainFragment.getBannerAd(this.fetcher.owner.fragment).setVisibility(View.GONE);
    }

    public void handleSponsoredDiscount(SponsoredDiscount sponsoredDiscount, Response response) {
        this.callback.success(sponsoredDiscount.getData(), response);
        DiscountMainFragment.getBannerAd(this.fetcher.owner.fragment).setVisibility(View.VISIBLE);
    }
}
