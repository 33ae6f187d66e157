/*
 * Carries a single LeaderboardItemData through an Android Parcel and returns it through Parceler's
 * getParcel. A -1/1 marker guards the whole object. After it, userId, rank, school, nickName,
 * image, boneCount and the item type's enum name follow with no further markers, and are read back
 * in the same order. The itemType field is inherited from BaseData and travels as a string so that
 * null can be represented.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LeaderboardItemData$$Parcelable
    implements Parcelable, ParcelWrapper<LeaderboardItemData>
{
    private LeaderboardItemData value;
    public static final LeaderboardItemData$$Parcelable$Creator$$31 CREATOR = new LeaderboardItemData$$Parcelable$Creator$$31();

    public LeaderboardItemData$$Parcelable(Parcel parcel) {
        value = ((parcel.readInt()) == -1) ? null : readLeaderboardItemData(parcel);
    }

    public LeaderboardItemData$$Parcelable(LeaderboardItemData leaderboardItemData) {
        value = leaderboardItemData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLeaderboardItemData(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private LeaderboardItemData readLeaderboardItemData(Parcel parcel) {
        LeaderboardItemData leaderboardItemData;
        leaderboardItemData = new LeaderboardItemData();
        leaderboardItemData.userId = parcel.readInt();
        leaderboardItemData.rank = parcel.readInt();
        leaderboardItemData.school = parcel.readString();
        leaderboardItemData.nickName = parcel.readString();
        leaderboardItemData.image = parcel.readString();
        leaderboardItemData.boneCount = parcel.readInt();
        String itemTypeName = parcel.readString();
        // A null name restores a null itemType; a name not among BaseData.ListItemType's constants
        // makes Enum.valueOf throw IllegalArgumentException.
        leaderboardItemData.itemType = itemTypeName == null ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
        return leaderboardItemData;
    }

    /**
     * Order must stay identical to readLeaderboardItemData, because the three ints and four
     * strings carry no tags of their own; moving boneCount before image would shift every later
     * read.
     */
    private void writeLeaderboardItemData(LeaderboardItemData leaderboardItemData, Parcel parcel, int flags) {
        parcel.writeInt(leaderboardItemData.userId);
        parcel.writeInt(leaderboardItemData.rank);
        parcel.writeString(leaderboardItemData.school);
        parcel.writeString(leaderboardItemData.nickName);
        parcel.writeString(leaderboardItemData.image);
        parcel.writeInt(leaderboardItemData.boneCount);
        parcel.writeString(leaderboardItemData.itemType == null ? null : leaderboardItemData.itemType.name());
    }

    @Override
    public LeaderboardItemData getParcel() {
        return value;
    }
}
