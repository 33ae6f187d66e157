/*
 * Wraps a BadgeData for an Android Parcel. writeToParcel writes a presence marker and then nine
 * fields, and the Parcel constructor reads them back in the same order. That order is id,
 * earnedDate, backgroundColor, description, name, earned, image, boneCount, shareCopy. It differs
 * from the declaration order in BadgeData, and reader and writer must be changed together.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.BadgeData
 **/

public class BadgeData$$Parcelable implements Parcelable, ParcelWrapper<BadgeData> {
    @SuppressWarnings("UnusedDeclaration")
    public static final BadgeData$$Parcelable$Creator$$6 CREATOR = new BadgeData$$Parcelable$Creator$$6();
    private BadgeData badgeData;

    public BadgeData$$Parcelable(Parcel parcel) {
        // -1 marks a null model. Otherwise the nine fields follow.
        badgeData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_BadgeData(parcel);
    }

    public BadgeData$$Parcelable(BadgeData badgeData) {
        this.badgeData = badgeData;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (badgeData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_BadgeData(badgeData, parcel, flags);
        }
    }

    private BadgeData readcom_rover_rovertown_Model_BadgeData(Parcel parcel) {
        BadgeData data;
        data = new BadgeData();
        // A string comes first, then the long earnedDate. Reading these in another order would
        // misalign every later field.
        data.id = parcel.readString();
        data.earnedDate = (long)parcel.readLong();
        data.backgroundColor = parcel.readString();
        data.description = parcel.readString();
        data.name = parcel.readString();
        data.earned = (int)parcel.readInt();
        data.image = parcel.readString();
        data.boneCount = (int)parcel.readInt();
        data.shareCopy = parcel.readString();
        return data;
    }

    /**
     * Strings may be null since writeString records null. The ints and the long always take their
     * full width.
     */
    private void writecom_rover_rovertown_Model_BadgeData(BadgeData data, Parcel parcel, int flags) {
        parcel.writeString(data.id);
        parcel.writeLong(data.earnedDate);
        parcel.writeString(data.backgroundColor);
        parcel.writeString(data.description);
        parcel.writeString(data.name);
        parcel.writeInt(data.earned);
        parcel.writeString(data.image);
        parcel.writeInt(data.boneCount);
        parcel.writeString(data.shareCopy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BadgeData getParcel() {
        return badgeData;
    }
}
