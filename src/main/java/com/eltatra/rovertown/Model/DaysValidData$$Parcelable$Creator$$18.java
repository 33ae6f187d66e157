/*
 * Rebuilds DaysValidData$$Parcelable wrappers from a Parcel by delegating to the wrapper's Parcel
 * constructor, and allocates typed arrays of them for Android.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DaysValidData$$Parcelable$Creator$$18 implements Parcelable.Creator<DaysValidData$$Parcelable> {
    public DaysValidData$$Parcelable createFromParcel(Parcel parcel) {
        return new DaysValidData$$Parcelable(parcel);
    }

    public DaysValidData$$Parcelable[] newArray(int size) {
        return new DaysValidData$$Parcelable[size];
    }
}
