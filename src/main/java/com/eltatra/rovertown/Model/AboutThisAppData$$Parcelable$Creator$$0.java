/*
 * The Parcelable.Creator the platform uses to rebuild AboutThisAppData$$Parcelable from a Parcel
 * through its Parcel constructor, and to allocate typed arrays of it.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AboutThisAppData$$Parcelable$Creator$$0 implements Parcelable.Creator<AboutThisAppData$$Parcelable> {
    @Override
    public AboutThisAppData$$Parcelable createFromParcel(Parcel parcel) {
        return new AboutThisAppData$$Parcelable(parcel);
    }

    @Override
    public AboutThisAppData$$Parcelable[] newArray(int size) {
        return new AboutThisAppData$$Parcelable[size];
    }
}
