/*
 * Loads a sponsored discount into a banner. Both outcomes restore the container to full opacity
 * and hide the progress bar. Success turns auto-update off, makes the clickable banner clickable,
 * applies and stores the discount, and, if the cycle time is positive, schedules auto-update back
 * on after it. Failure shows an alert unless the code is 404.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.eltatra.rovertown.CustomView.BannerAdView;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.SponsoredDiscountData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class SponsoredDiscountCallback extends RTRestCallback<SponsoredDiscountData> {

    final BannerAdView banner;
    final BannerAdView clickableBanner;

    public SponsoredDiscountCallback(BannerAdView banner, BannerAdView clickableBanner) {
        this.banner = banner;
        this.clickableBanner = clickableBanner;
    }

    @Override
    public void success(SponsoredDiscountData sponsored, Response response) {
        onSponsoredLoaded(sponsored, response);
    }

    @Override
    public void failure(RestError error) {
        BannerAdView.getContainer(banner).setAlpha(1.0f);
        BannerAdView.getProgressBar(banner).setVisibility(View.GONE);
        if(error.getCode() != 404) {
            RTAlertDialog.showErrorAlert("Problem loading sponsored discount", banner.getContext());
        }
    }

    public void onSponsoredLoaded(SponsoredDiscountData sponsored, Response response) {
        // Auto-update stays off while this discount is on screen; ShowBannerRunnable turns it back
        // on.
        BannerAdView.setAutoUpdate(banner, false);
        BannerAdView.getContainer(banner).setAlpha(1.0f);
        BannerAdView.getProgressBar(banner).setVisibility(View.GONE);
        clickableBanner.setClickable(true);

        BannerAdView.applyDiscount(banner, sponsored);
        BannerAdView.setSponsoredData(banner, sponsored);

        if(sponsored != null) {
            int timeToKeepShowing = sponsored.getCycleTimeSec();
            if(timeToKeepShowing > 0) {
                // Seconds become milliseconds as a long, so 30 s waits 30000 ms, and the Handler
                // posts to the thread that created it.
                new Handler().postDelayed(new ShowBannerRunnable(this), timeToKeepShowing * 1000L);
            }
        }
    }
}
