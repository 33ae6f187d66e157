/*
 * Lets Android rebuild KeyData$$Parcelable objects from a Parcel through its constructor, and
 * allocates typed arrays of them for bulk unmarshalling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyData$$Parcelable$Creator$$28 implements Parcelable.Creator<KeyData$$Parcelable> {
    @Override
    public KeyData$$Parcelable createFromParcel(Parcel parcel) {
        return new KeyData$$Parcelable(parcel);
    }

    @Override
    public KeyData$$Parcelable[] newArray(int size) {
        return new KeyData$$Parcelable[size];
    }
}
