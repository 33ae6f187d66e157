/*
 * Android's Parcelable.Creator for the BadgeData wrapper: createFromParcel builds the wrapper from
 * the parcel, and newArray returns a null-filled array of the given size.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: BadgeData
 **/

public final class BadgeData$$Parcelable$Creator$$6 implements Parcelable.Creator<BadgeData$$Parcelable> {
    @Override
    public BadgeData$$Parcelable createFromParcel(Parcel parcel) {
        return new BadgeData$$Parcelable(parcel);
    }

    @Override
    public BadgeData$$Parcelable[] newArray(int size) {
        return new BadgeData$$Parcelable[size];
    }
}
