/*
 * Wraps a Badges response for an Android Parcel, including its nested list of BadgeData and the
 * fields inherited from BaseResponse. writeToParcel writes a presence marker, then the badge list,
 * the response code, the error list and the status, and the Parcel constructor consumes the same
 * sequence. Lists are written as a count, with -1 for null, followed by their elements. Each badge
 * carries its own -1 or 1 marker, so null entries survive, and the reader and writer pairs must
 * stay in step.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper for class: com.eltatra.rovertown.Model.Badges
 **/

public class Badges$$Parcelable implements Parcelable, ParcelWrapper<Badges> {
    @SuppressWarnings("UnusedDeclaration")
    public static final Badges$$Parcelable$Creator$$7 CREATOR = new Badges$$Parcelable$Creator$$7();
    private Badges badges;

    public Badges$$Parcelable(Parcel parcel) {
        // -1 restores a null Badges. Any other value means its fields follow.
        badges = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_Badges(parcel);
    }

    public Badges$$Parcelable(Badges badges) {
        this.badges = badges;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (badges == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_Badges(badges, parcel, flags);
        }
    }

    private Badges readcom_rover_rovertown_Model_Badges(Parcel parcel) {
        Badges result;
        result = new Badges();
        {
            // A count of -1 restores a null list and 0 an empty ArrayList. For example, 2, then
            // marker 1 with nine fields, then marker -1 yields one badge and one null entry.
            int badgeCount = (int)parcel.readInt();
            ArrayList<BadgeData> badgeList = badgeCount < 0 ? null : new ArrayList<BadgeData>();
            if (badgeList != null) {
                {
                    int i = 0;
                    for (; i < badgeCount; i++) {
                        BadgeData badgeData;
                        // Each element has its own marker, so a null slot in the list comes back
                        // as null rather than an empty BadgeData.
                        badgeData = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_BadgeData(parcel);
                        badgeList.add(badgeData);
                    }
                }
            }
            result.badgesData = badgeList;
        }
        // The first int is the presence marker. The code is read only when that marker is not
        // negative.
        result.responseCode = ((Integer)parcel.readInt() < 0 ? null : parcel.readInt());
        {
            // Uses the same count-as-marker scheme as the badge list, but with plain strings that
            // need no per-element marker.
            int errorCount = (int)parcel.readInt();
            List<String> errorList = errorCount < 0 ? null : new ArrayList<String>();
            if (errorList != null) {
                {
                    int i = 0;
                    for (; i < errorCount; i++) {
                        String error;
                        error = parcel.readString();
                        errorList.add(error);
                    }
                }
            }
            result.errors = errorList;
        }
        result.responseStatus = parcel.readString();
        return result;
    }

    /**
     * Uses the same field order as writecom_rover_rovertown_Model_BadgeData below. This pair is
     * separate from the one in BadgeData$$Parcelable, so each pair must stay consistent on its
     * own.
     */
    private BadgeData readcom_rover_rovertown_Model_BadgeData(Parcel parcel) {
        BadgeData data;
        data = new BadgeData();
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

    private void writecom_rover_rovertown_Model_Badges(Badges source, Parcel parcel, int flags) {
        if (source.badgesData == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the size rather than 1 so the reader knows how many entries follow.
            parcel.writeInt(source.badgesData.size());
            {
                for (BadgeData badgeData : source.badgesData) {
                    if (badgeData == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        writecom_rover_rovertown_Model_BadgeData(badgeData, parcel, flags);
                    }
                }
            }
        }
        if (source.responseCode == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Unboxing happens only after the null check above.
            parcel.writeInt(source.responseCode);
        }
        if (source.errors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.errors.size());
            {
                for (String error : source.errors) {
                    parcel.writeString(error);
                }
            }
        }
        // Written last, to match the reader, which reads responseStatus last.
        parcel.writeString(source.responseStatus);
    }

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
    public Badges getParcel() {
        return badges;
    }
}
