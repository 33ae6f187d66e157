/*
 * Android's Parcelable.Creator for the AuthenticationData wrapper: createFromParcel hands the
 * parcel to the wrapper's reading constructor, and newArray allocates an array of empty,
 * null-filled slots.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel Creator for class: AuthenticationData
 **/

public final class AuthenticationData$$Parcelable$Creator$$5 implements Parcelable.Creator<AuthenticationData$$Parcelable> {
    @Override
    public AuthenticationData$$Parcelable createFromParcel(Parcel parcel) {
        return new AuthenticationData$$Parcelable(parcel);
    }

    @Override
    public AuthenticationData$$Parcelable[] newArray(int size) {
        return new AuthenticationData$$Parcelable[size];
    }
}
