/*
 * Lets Android rebuild Feed$$Parcelable wrappers: createFromParcel passes the parcel to the
 * wrapper's reading constructor, and newArray makes a typed array of the requested size.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feed$$Parcelable$Creator$$22
    implements Parcelable.Creator<Feed$$Parcelable> {

    @Override
    public Feed$$Parcelable createFromParcel(Parcel in) {
        return new Feed$$Parcelable(in);
    }

    @Override
    public Feed$$Parcelable[] newArray(int size) {
        return new Feed$$Parcelable[size];
    }

}
