/*
 * Supplies the Android Parcelable creator for the Discounts wrapper, rebuilding it from a parcel
 * or allocating an empty typed array.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Discounts$$Parcelable$Creator$$21 implements Parcelable.Creator<Discounts$$Parcelable> {
    @Override
	public Discounts$$Parcelable createFromParcel(Parcel parcel) {
        return new Discounts$$Parcelable(parcel);
    }

    @Override
	public Discounts$$Parcelable[] newArray(int size) {
        return new Discounts$$Parcelable[size];
    }
}
