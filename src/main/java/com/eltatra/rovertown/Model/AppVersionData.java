/*
 * Gson and Parceler model for the "app" part of a version response. Its flags arrive as ints and
 * read as true only when exactly 1, so 2 or -1 count as false.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AppVersionData {

    @SerializedName("current_version")
    String currentVersion;

    @SerializedName("force_update")
    int forceUpdate;

    @SerializedName("update_available")
    int updateAvailable;

    public String getCurrent_version() {
        return currentVersion;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable == 1;
    }

    public boolean isForceUpdate() {
        return forceUpdate == 1;
    }
}
