package com.eltatra.rovertown.CustomView;

import com.eltatra.rovertown.Model.DiscountData;

/**
 * Callbacks for the redeem and not-there actions of InGeoDiscountView.
 */
public interface InGeoDiscountView$InGeoHandler {
    public void onViewRedeem(DiscountData discount);

    public void onNotThere();
}
