/*
 * Response model whose JSON "discount" object binds to discountData through Gson; @Parcel marks it
 * for Parceler's parcel wrapper.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Discount extends BaseResponse {

    @SerializedName("discount")
    DiscountData discountData;

    public DiscountData getDiscountData() {
        return discountData;
    }

    public void setDiscountData(DiscountData discountData) {
        this.discountData = discountData;
    }
}
