/*
 * Wraps an AppVersionData for an Android Parcel. writeToParcel writes a presence marker and then
 * the version string, the force-update int and the update-available int, and the Parcel
 * constructor reads them back in that same order. Reader and writer must change together, or later
 * fields are read from the wrong bytes.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.AppVersionData
 **/

public class AppVersionData$$Parcelable implements Parcelable, ParcelWrapper<AppVersionData> {
    @SuppressWarnings("UnusedDeclaration")
    public static final AppVersionData$$Parcelable$Creator$$4 CREATOR = new AppVersionData$$Parcelable$Creator$$4();
    private AppVersionData appVersionData;

    public AppVersionData$$Parcelable(Parcel parcel) {
        // -1 marks a null model written by writeToParcel. Otherwise the three fields follow.
        appVersionData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_AppVersionData(parcel);
    }

    public AppVersionData$$Parcelable(AppVersionData appVersionData) {
        this.appVersionData = appVersionData;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (appVersionData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_AppVersionData(appVersionData, parcel, flags);
        }
    }

    private AppVersionData readcom_rover_rovertown_Model_AppVersionData(Parcel parcel) {
        AppVersionData data;
        data = new AppVersionData();
        data.currentVersion = parcel.readString();
        data.forceUpdate = (int)parcel.readInt();
        data.updateAvailable = (int)parcel.readInt();
        return data;
    }

    /**
     * The order must match the reader: the string, then forceUpdate, then updateAvailable.
     */
    private void writecom_rover_rovertown_Model_AppVersionData(AppVersionData data, Parcel parcel, int flags) {
        parcel.writeString(data.currentVersion);
        parcel.writeInt(data.forceUpdate);
        parcel.writeInt(data.updateAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AppVersionData getParcel() {
        return appVersionData;
    }
}
