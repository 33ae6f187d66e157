/*
 * Wraps a BarcodeData for an Android Parcel. writeToParcel writes a presence marker, then
 * encodeFormat, value, the three-state exists flag and url, and the Parcel constructor reads them
 * in that order, so the two must change together.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.BarcodeData
 **/

public class BarcodeData$$Parcelable implements Parcelable, ParcelWrapper<BarcodeData> {
    @SuppressWarnings("UnusedDeclaration")
    public static final BarcodeData$$Parcelable$Creator$$8 CREATOR = new BarcodeData$$Parcelable$Creator$$8();
    private BarcodeData barcodeData;

    public BarcodeData$$Parcelable(Parcel parcel) {
        // -1 marks a null model written by writeToParcel. Otherwise the four fields follow.
        barcodeData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_BarcodeData(parcel);
    }

    public BarcodeData$$Parcelable(BarcodeData barcodeData) {
        this.barcodeData = barcodeData;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (barcodeData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_BarcodeData(barcodeData, parcel, flags);
        }
    }

    private BarcodeData readcom_rover_rovertown_Model_BarcodeData(Parcel parcel) {
        BarcodeData data;
        data = new BarcodeData();
        data.encodeFormat = parcel.readString();
        data.value = parcel.readString();
        // exists is a Boolean: a -1 marker restores null, and otherwise the next int is 1 for true
        // or 0 for false. For example, marker 1 followed by 0 gives false.
        data.exists = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.url = parcel.readString();
        return data;
    }

    private void writecom_rover_rovertown_Model_BarcodeData(BarcodeData data, Parcel parcel, int flags) {
        parcel.writeString(data.encodeFormat);
        parcel.writeString(data.value);
        // A non-null flag takes two ints, the marker and then the value, so null, true and false
        // all survive the round trip.
        if (data.exists == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.exists ? 1 : 0);
        }
        parcel.writeString(data.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BarcodeData getParcel() {
        return barcodeData;
    }
}
