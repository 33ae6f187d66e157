package com.eltatra.rovertown.CustomView;

import com.eltatra.rovertown.Model.SponsoredDiscountData;

/**
 * Called with a SponsoredDiscountData when the banner is clicked.
 */
public interface BannerAdView$SponsoredClickHandler {
    public void onClick(SponsoredDiscountData discount);
}
