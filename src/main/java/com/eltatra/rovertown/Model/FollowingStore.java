/*
 * Gson response model whose stores key maps to a list of StoreData, marked with Parceler's @Parcel
 * for the wrapper class.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FollowingStore extends BaseResponse {
    @SerializedName("stores")
    List<StoreData> stores;
     public FollowingStore(){}
    public FollowingStore(List<StoreData> stores){
        this.stores=stores;
    }

    public List<StoreData> getStoreDatas(){
        return stores;
    }
}
