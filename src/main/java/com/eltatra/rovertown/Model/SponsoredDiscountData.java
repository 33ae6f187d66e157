/*
 * Describes one sponsored banner read from JSON by Gson: its text, image, colors and cycle time,
 * plus a type that points at either a discount or a store by id. The color getters turn the hex
 * strings into Android color ints. getBannerCategoryID maps a CategoryData.STCategory id to a
 * fixed lowercase name, or else to its digits.
 */
package com.eltatra.rovertown.Model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SponsoredDiscountData {
    public static final String TYPE_DISCOUNT = "discount";
    public static final String TYPE_STORE = "store";
    /**
     * Both known values of type; nothing here checks the field against them.
     */
    public static final String[] AVAILABLE_TYPES = {TYPE_DISCOUNT, TYPE_STORE};

    @SerializedName("id")
    int id;
    @SerializedName("image")
    String image;
    @SerializedName("message")
    String message;
    @SerializedName("subject")
    String subject;
    @SerializedName("text_color")
    String textColorHex;
    @SerializedName("arrow_color")
    String arrowColorHex;
    @SerializedName("cycle_time")
    int cycleTimeSec;
    @SerializedName("type")
    String type;
    @SerializedName("store_id")
    int storeId;
    @SerializedName("discount_id")
    int discountId;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

    public String getTextColorHex() {
        return textColorHex;
    }

    public int getTextColorInt() {
        // -1 is returned when parsing throws IllegalArgumentException; as an Android color int it
        // is opaque white.
        int color = -1;
        try {
            color = Color.parseColor(textColorHex);
        } catch (IllegalArgumentException ex) {
        }
        return color;
    }

    public String getArrowColorHex() {
        return arrowColorHex;
    }

    public int getArrowColorInt() {
        // Same rule as getTextColorInt: an unparsable arrowColorHex falls back to -1.
        int color = -1;
        try {
            color = Color.parseColor(arrowColorHex);
        } catch (IllegalArgumentException ex) {
        }
        return color;
    }

    public int getCycleTimeSec() {
        return cycleTimeSec;
    }

    public String getType() {
        return type;
    }

    public int getStoreID() {
        return storeId;
    }

    public int getDiscountID() {
        return discountId;
    }

    /**
     * Compares the id against each STCategory id in turn and returns the first match's name. An id
     * that matches none comes back as its decimal text, so the result is never null.
     */
    public static String getBannerCategoryID(int stCategoryID) {
        if (stCategoryID == CategoryData.STCategory.NEARBY.getId())
            return "nearby";
        if (stCategoryID == CategoryData.STCategory.ONLINE.getId())
            return "online";
        if (stCategoryID == CategoryData.STCategory.FEATURED.getId())
            return "featured";
        if (stCategoryID == CategoryData.STCategory.LATEST.getId())
            return "latest";
        if (stCategoryID == CategoryData.STCategory.POPULAR.getId())
            return "popular";
        if (stCategoryID == CategoryData.STCategory.VERIFIED.getId())
            return "verified";
        return Integer.toString(stCategoryID);
    }

}
