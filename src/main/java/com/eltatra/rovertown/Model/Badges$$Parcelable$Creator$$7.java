/*
 * Android's Parcelable.Creator for the Badges wrapper: createFromParcel delegates to the wrapper's
 * Parcel constructor, and newArray sizes a null-filled array.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: Badges
 **/

public final class Badges$$Parcelable$Creator$$7 implements Parcelable.Creator<Badges$$Parcelable> {
    @Override
    public Badges$$Parcelable createFromParcel(Parcel parcel) {
        return new Badges$$Parcelable(parcel);
    }

    @Override
    public Badges$$Parcelable[] newArray(int size) {
        return new Badges$$Parcelable[size];
    }
}
