/*
 * Lets Android rebuild InitializeData$$Parcelable objects from a Parcel through its Parcel
 * constructor, and allocates typed arrays of them for bulk unmarshalling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitializeData$$Parcelable$Creator$$26 implements Parcelable.Creator<InitializeData$$Parcelable> {
    @Override
    public InitializeData$$Parcelable createFromParcel(Parcel parcel) {
        return new InitializeData$$Parcelable(parcel);
    }

    @Override
    public InitializeData$$Parcelable[] newArray(int size) {
        return new InitializeData$$Parcelable[size];
    }
}
