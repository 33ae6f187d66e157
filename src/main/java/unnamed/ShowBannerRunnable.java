/*
 * Runs after a delay and turns the banner's auto-update back on once a sponsored discount has been
 * shown for its cycle time.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.BannerAdView;

class ShowBannerRunnable implements Runnable {

    final SponsoredDiscountCallback callback;

    ShowBannerRunnable(SponsoredDiscountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BannerAdView.setAutoUpdate(callback.banner, true);
    }
}
