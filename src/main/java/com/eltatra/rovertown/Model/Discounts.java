/*
 * Holds the discount entries that Gson maps from the JSON key "discounts", on top of the fields
 * inherited from BaseResponse; @Parcel marks it for org.parceler.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Discounts extends BaseResponse{

    @SerializedName("discounts")
    List<DiscountData> discountData;

    /**
     * Starts with an empty list rather than null; the other constructor and the setter may still
     * store null.
     */
    public Discounts() {
        discountData = new ArrayList<>();
    }

    public Discounts(List<DiscountData> discountData) {
        this.discountData = discountData;
    }

    public List<DiscountData> getDiscountData() {
        return discountData;
    }

    public void setDiscountData(List<DiscountData> discountData) {
        this.discountData = discountData;
    }
}
