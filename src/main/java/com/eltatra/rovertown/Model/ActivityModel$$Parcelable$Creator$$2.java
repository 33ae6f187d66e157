/*
 * The Parcelable.Creator for ActivityModel$$Parcelable: it delegates to the wrapper's Parcel
 * constructor and allocates typed arrays.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityModel$$Parcelable$Creator$$2 implements Parcelable.Creator<ActivityModel$$Parcelable> {
    @Override
    public ActivityModel$$Parcelable createFromParcel(Parcel parcel) {
        return new ActivityModel$$Parcelable(parcel);
    }

    @Override
    public ActivityModel$$Parcelable[] newArray(int size) {
        return new ActivityModel$$Parcelable[size];
    }
}
