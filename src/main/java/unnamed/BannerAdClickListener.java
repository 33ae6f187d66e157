/*
 * Forwards a click to a sponsored-click handler, passing the sponsored data read from the banner
 * when the click happens rather than when the listener was built.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.CustomView.BannerAdView;

public class BannerAdClickListener implements View.OnClickListener {

    final BannerAdView banner;
    final BannerAdView.SponsoredClickHandler clickHandler;

    public BannerAdClickListener(BannerAdView banner, BannerAdView.SponsoredClickHandler clickHandler) {
        this.banner = banner;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(BannerAdView.getSponsoredData(banner));
    }
}
