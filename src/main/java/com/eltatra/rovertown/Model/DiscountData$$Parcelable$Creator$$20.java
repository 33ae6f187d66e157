/*
 * Builds DiscountData$$Parcelable instances for Android: createFromParcel passes the parcel to the
 * wrapper's reading constructor, and newArray allocates an empty typed array.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscountData$$Parcelable$Creator$$20 implements Parcelable.Creator<DiscountData$$Parcelable> {
    @Override
    public DiscountData$$Parcelable createFromParcel(Parcel parcel) {
        return new DiscountData$$Parcelable(parcel);
    }

    @Override
    public DiscountData$$Parcelable[] newArray(int size) {
        return new DiscountData$$Parcelable[size];
    }
}
