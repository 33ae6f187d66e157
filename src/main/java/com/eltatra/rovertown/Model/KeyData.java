/*
 * Holds ids for a user, a store and a discount plus a deep-link string, all filled by Gson and
 * readable only through getters.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class KeyData
{
    @SerializedName("user_id")
    int userId;

    /**
     * Gson fills this from the JSON key "view", not from a key named after the field.
     */
    @SerializedName("view")
    String deepLink;

    @SerializedName("store_id")
    int storeId;

    @SerializedName("discount_id")
    int discountId;

    public int getStoreID()
    {
        return storeId;
    }

    public int getDiscountID()
    {
        return discountId;
    }

    public int getUserID()
    {
        return userId;
    }

    public String getDeepLink()
    {
        return deepLink;
    }
}
