/*
 * Response model that holds one StoreData under the Gson key "store"; @Parcel lets Parceler pass
 * it through Store$$Parcelable.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Store extends BaseResponse {

    @SerializedName("store")
    StoreData storeData;

    public Store(){}

    public Store(StoreData storeData) {
        this.storeData = storeData;
    }

    public StoreData getStoreData() {
        return storeData;
    }
}
