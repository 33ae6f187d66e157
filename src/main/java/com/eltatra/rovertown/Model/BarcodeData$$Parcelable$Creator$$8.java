/*
 * Android's Parcelable.Creator for the BarcodeData wrapper: createFromParcel passes the parcel to
 * the wrapper's reading constructor, and newArray allocates an array of null slots.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: BarcodeData
 **/

public final class BarcodeData$$Parcelable$Creator$$8 implements Parcelable.Creator<BarcodeData$$Parcelable> {
    @Override
    public BarcodeData$$Parcelable createFromParcel(Parcel parcel) {
        return new BarcodeData$$Parcelable(parcel);
    }

    @Override
    public BarcodeData$$Parcelable[] newArray(int size) {
        return new BarcodeData$$Parcelable[size];
    }
}
