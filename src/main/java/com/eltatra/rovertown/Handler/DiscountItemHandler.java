/*
 * Callbacks from a discount item to open its comments, business or redeem view, start a share, or
 * add an ID.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Model.DiscountData;

public interface DiscountItemHandler {
    void onViewComments(DiscountData discountData);

    void onViewBusiness(DiscountData discountData);

    void onStartShareActivity(DiscountData discountData, String type, boolean waitResult);

    void onAddIDPress();

    void onViewRedeem(DiscountData discountData);
}
