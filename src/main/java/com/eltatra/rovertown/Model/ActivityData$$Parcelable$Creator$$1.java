/*
 * The Parcelable.Creator for ActivityData$$Parcelable: it delegates to the wrapper's Parcel
 * constructor and allocates typed arrays.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityData$$Parcelable$Creator$$1 implements Parcelable.Creator<ActivityData$$Parcelable> {
    @Override
    public ActivityData$$Parcelable createFromParcel(Parcel parcel) {
        return new ActivityData$$Parcelable(parcel);
    }

    @Override
    public ActivityData$$Parcelable[] newArray(int size) {
        return new ActivityData$$Parcelable[size];
    }
}
