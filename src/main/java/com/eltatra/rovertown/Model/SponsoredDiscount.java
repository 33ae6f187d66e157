/*
 * Holds the object found under the JSON key sponsored_discount, read through getData.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

public class SponsoredDiscount {

    @SerializedName("sponsored_discount")
    SponsoredDiscountData data;

    public SponsoredDiscountData getData() {
        return data;
    }

}
