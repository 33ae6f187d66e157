/*
 * Holds one nullable Boolean mapped from the JSON key "following"; StoreUserData$$Parcelable
 * writes it as -1 for null, otherwise 1 followed by 0 or 1.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StoreUserData {

    @SerializedName("following")
    Boolean following;

    public StoreUserData() {

    }

    public StoreUserData(Boolean following) {
        this.following = following;
    }

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }
}
