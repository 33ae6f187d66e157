/*
 * Android's Parcelable.Creator for the AppVersionData wrapper: createFromParcel delegates to the
 * wrapper's Parcel constructor, and newArray returns an array of the requested size with null
 * slots.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: AppVersionData
 **/

public final class AppVersionData$$Parcelable$Creator$$4 implements Parcelable.Creator<AppVersionData$$Parcelable> {
    @Override
    public AppVersionData$$Parcelable createFromParcel(Parcel parcel) {
        return new AppVersionData$$Parcelable(parcel);
    }

    @Override
    public AppVersionData$$Parcelable[] newArray(int size) {
        return new AppVersionData$$Parcelable[size];
    }
}
