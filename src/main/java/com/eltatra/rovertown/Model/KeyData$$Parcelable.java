/*
 * Moves a KeyData through an Android Parcel behind a -1/1 null marker and returns it through
 * Parceler's getParcel. The three ints and the deep-link string are written as userId, deepLink,
 * storeId, discountId. They are read back in that same order and carry no markers of their own.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class KeyData$$Parcelable
    implements Parcelable, ParcelWrapper<KeyData>
{
    private KeyData value;
    public static final KeyData$$Parcelable$Creator$$28 CREATOR = new KeyData$$Parcelable$Creator$$28();

    public KeyData$$Parcelable(Parcel parcel) {
        value = ((parcel.readInt()) == -1) ? null : readKeyData(parcel);
    }

    public KeyData$$Parcelable(KeyData keyData) {
        value = keyData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeKeyData(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private KeyData readKeyData(Parcel parcel) {
        KeyData keyData;
        keyData = new KeyData();
        keyData.userId = parcel.readInt();
        keyData.deepLink = parcel.readString();
        keyData.storeId = parcel.readInt();
        keyData.discountId = parcel.readInt();
        return keyData;
    }

    /**
     * Keep in lockstep with readKeyData; an int or a string read in the wrong slot would misparse
     * the rest of the parcel.
     */
    private void writeKeyData(KeyData keyData, Parcel parcel, int flags) {
        parcel.writeInt(keyData.userId);
        parcel.writeString(keyData.deepLink);
        parcel.writeInt(keyData.storeId);
        parcel.writeInt(keyData.discountId);
    }

    @Override
    public KeyData getParcel() {
        return value;
    }
}
