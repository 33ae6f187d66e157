/*
 * Declares a request for sponsored discount data whose result or failure comes back through the
 * RTRestCallback it is given.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Model.SponsoredDiscountData;
import com.eltatra.rovertown.Rest.RTRestCallback;

public interface GetSponsoredDiscountHandler {
    void getSponsoredDiscount(RTRestCallback<SponsoredDiscountData> resultHandler);
}
