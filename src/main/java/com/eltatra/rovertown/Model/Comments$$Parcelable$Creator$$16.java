/*
 * Rebuilds Comments$$Parcelable wrappers from a Parcel by delegating to the wrapper's Parcel
 * constructor, and allocates typed arrays of them for Android.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Comments$$Parcelable$Creator$$16 implements Parcelable.Creator<Comments$$Parcelable> {
    public Comments$$Parcelable createFromParcel(Parcel parcel) {
        return new Comments$$Parcelable(parcel);
    }

    public Comments$$Parcelable[] newArray(int size) {
        return new Comments$$Parcelable[size];
    }
}
