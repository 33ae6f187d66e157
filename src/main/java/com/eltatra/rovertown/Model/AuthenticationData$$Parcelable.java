/*
 * Wraps an AuthenticationData for an Android Parcel. writeToParcel writes a presence marker, then
 * expiration as a long, then token, lockedOut, verified and userId. The Parcel constructor reads
 * the same sequence, so the two must change together or values land in the wrong fields.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.AuthenticationData
 **/

public class AuthenticationData$$Parcelable implements Parcelable, ParcelWrapper<AuthenticationData> {
    @SuppressWarnings("UnusedDeclaration")
    public static final AuthenticationData$$Parcelable$Creator$$5 CREATOR = new AuthenticationData$$Parcelable$Creator$$5();
    private AuthenticationData authenticationData;

    public AuthenticationData$$Parcelable(Parcel parcel) {
        // -1 restores a null model. Any other marker means the five fields follow.
        authenticationData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_AuthenticationData(parcel);
    }

    public AuthenticationData$$Parcelable(AuthenticationData authenticationData) {
        this.authenticationData = authenticationData;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (authenticationData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_AuthenticationData(authenticationData, parcel, flags);
        }
    }

    /**
     * Reads in write order, not declaration order: a long, a string, an int, an int and a string.
     */
    private AuthenticationData readcom_rover_rovertown_Model_AuthenticationData(Parcel parcel) {
        AuthenticationData data;
        data = new AuthenticationData();
        data.expiration = (long)parcel.readLong();
        data.token = parcel.readString();
        data.lockedOut = (int)parcel.readInt();
        data.verified = (int)parcel.readInt();
        data.userId = parcel.readString();
        return data;
    }

    /**
     * Strings may be null here because writeString records null itself. The primitives need no
     * marker.
     */
    private void writecom_rover_rovertown_Model_AuthenticationData(AuthenticationData data, Parcel parcel, int flags) {
        parcel.writeLong(data.expiration);
        parcel.writeString(data.token);
        parcel.writeInt(data.lockedOut);
        parcel.writeInt(data.verified);
        parcel.writeString(data.userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AuthenticationData getParcel() {
        return authenticationData;
    }
}
