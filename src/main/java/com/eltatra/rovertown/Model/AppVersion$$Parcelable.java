/*
 * Wraps an AppVersion so it can travel in an Android Parcel. writeToParcel emits a presence marker
 * and then, for a non-null model, its nested AppVersionData, response code, error list and status
 * in a fixed order. The Parcel constructor reads them back in that same order, so both sides must
 * change together. Each nullable value is preceded by an int marker, with -1 standing for null.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.AppVersion
 **/

public class AppVersion$$Parcelable implements Parcelable, ParcelWrapper<AppVersion> {
    /**
     * Android finds the creator through this public static field named CREATOR when it rebuilds
     * the wrapper from a parcel.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final AppVersion$$Parcelable$Creator$$3 CREATOR = new AppVersion$$Parcelable$Creator$$3();
    private AppVersion appVersion;

    public AppVersion$$Parcelable(Parcel parcel) {
        // A -1 marker means writeToParcel saw a null model. Any other value means the model's
        // fields follow.
        appVersion = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_AppVersion(parcel);
    }

    public AppVersion$$Parcelable(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (appVersion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_AppVersion(appVersion, parcel, flags);
        }
    }

    private AppVersion readcom_rover_rovertown_Model_AppVersion(Parcel parcel) {
        AppVersion version;
        version = new AppVersion();
        version.appData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_AppVersionData(parcel);
        // The first read consumes the presence marker, which is -1 for null or 1 otherwise. Only
        // when that marker is non-negative is the second int, the code itself, read.
        version.responseCode = ((Integer)parcel.readInt() < 0 ? null : parcel.readInt());
        {
            // The count doubles as the null marker: -1 restores a null list and 0 an empty one.
            // For example, a count of 2 is followed by two strings.
            int errorCount = (int)parcel.readInt();
            List<String> errorList = errorCount < 0 ? null : new ArrayList<String>();
            if (errorList != null) {
                {
                    int i = 0;
                    for (; i < errorCount; i++) {
                        String error;
                        error = parcel.readString();
                        errorList.add(error);
                    }
                }
            }
            version.errors = errorList;
        }
        version.responseStatus = parcel.readString();
        return version;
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
     * Field order here must mirror readcom_rover_rovertown_Model_AppVersion. appData, responseCode
     * and errors each get a marker so null survives the round trip, while responseStatus relies on
     * writeString recording null itself.
     */
    private void writecom_rover_rovertown_Model_AppVersion(AppVersion version, Parcel parcel, int flags) {
        if (version.appData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_AppVersionData(version.appData, parcel, flags);
        }
        if (version.responseCode == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(version.responseCode);
        }
        if (version.errors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(version.errors.size());
            {
                for (String error : version.errors) {
                    parcel.writeString(error);
                }
            }
        }
        parcel.writeString(version.responseStatus);
    }

    private void writecom_rover_rovertown_Model_AppVersionData(AppVersionData data, Parcel parcel, int flags) {
        parcel.writeString(data.currentVersion);
        parcel.writeInt(data.forceUpdate);
        parcel.writeInt(data.updateAvailable);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public AppVersion getParcel() {
        // Returns the wrapped model, which is null if a null was wrapped or a -1 marker was read.
        return appVersion;
    }
}
