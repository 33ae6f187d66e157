/*
 * Android's Parcelable.Creator for the AppVersion wrapper: createFromParcel passes the parcel to
 * the wrapper's reading constructor, and newArray allocates an array whose slots all start null.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: AppVersion
 **/

public final class AppVersion$$Parcelable$Creator$$3 implements Parcelable.Creator<AppVersion$$Parcelable> {
    @Override
    public AppVersion$$Parcelable createFromParcel(Parcel parcel) {
        return new AppVersion$$Parcelable(parcel);
    }

    @Override
    public AppVersion$$Parcelable[] newArray(int size) {
        return new AppVersion$$Parcelable[size];
    }
}
