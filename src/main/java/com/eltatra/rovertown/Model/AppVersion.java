/*
 * Gson response model for an app-version check that holds the JSON "app" object and answers update
 * questions by delegating to it. The setters turn booleans into the 1 or 0 ints that
 * AppVersionData stores. Every accessor dereferences appData, so it must be set first.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AppVersion extends BaseResponse{

    @SerializedName("app")
    AppVersionData appData;

    public AppVersion() {
    }

    public AppVersion(AppVersionData data) {
        this.appData = data;
    }

    public String getCurrent_version() {
        return appData.getCurrent_version();
    }

    public boolean isUpdateAvailable() {
        return appData.isUpdateAvailable();
    }

    public boolean isForceUpdate() {
        return appData.isForceUpdate();
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        appData.updateAvailable = updateAvailable ? 1 : 0;
    }

    public void setForceUpdate(boolean forceUpdate) {
        appData.forceUpdate = forceUpdate ? 1 : 0;
    }
}
