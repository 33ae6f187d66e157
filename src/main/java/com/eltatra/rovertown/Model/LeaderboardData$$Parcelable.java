/*
 * Lets a LeaderboardData travel on its own through an Android Parcel, without an enclosing
 * Leaderboard, and returns it through Parceler's getParcel. The layout is a -1/1 null marker, then
 * time, then the item count (or -1 for a null list), then one marker plus fields per item, and
 * finally userRank. The read methods must consume these in that exact order, since only the
 * markers and the count tell the reader what comes next.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class LeaderboardData$$Parcelable
    implements Parcelable, ParcelWrapper<LeaderboardData>
{
    private LeaderboardData value;
    public static final LeaderboardData$$Parcelable$Creator$$30 CREATOR = new LeaderboardData$$Parcelable$Creator$$30();

    public LeaderboardData$$Parcelable(Parcel parcel) {
        value = ((parcel.readInt()) == -1) ? null : readLeaderboardData(parcel);
    }

    public LeaderboardData$$Parcelable(LeaderboardData leaderboardData) {
        value = leaderboardData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLeaderboardData(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private LeaderboardData readLeaderboardData(Parcel parcel) {
        ArrayList<LeaderboardItemData> list;
        LeaderboardData leaderboardData;
        leaderboardData = new LeaderboardData();
        leaderboardData.time = parcel.readInt();
        // A negative count means the list was null. For a size of 3, the loop consumes three
        // markers, and each is followed by an item's fields only when it is not -1.
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<LeaderboardItemData>();
            for (int index = 0; index < size; index++) {
                LeaderboardItemData leaderboardItemData;
                // Null elements are kept as null entries in the rebuilt list, so indices are
                // preserved.
                leaderboardItemData = ((parcel.readInt()) == -1) ? null : readLeaderboardItemData(parcel);
                list.add(leaderboardItemData);
            }
        }
        leaderboardData.items = list;
        leaderboardData.userRank = parcel.readInt();
        return leaderboardData;
    }

    /**
     * The field order userId, rank, school, nickName, image, boneCount, itemType must match
     * writeLeaderboardItemData exactly.
     */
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
        // A null string restores a null itemType; an unknown constant name makes Enum.valueOf
        // throw IllegalArgumentException, which fails the whole read.
        leaderboardItemData.itemType = itemTypeName == null ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
        return leaderboardItemData;
    }

    private void writeLeaderboardData(LeaderboardData leaderboardData, Parcel parcel, int flags) {
        parcel.writeInt(leaderboardData.time);
        if (leaderboardData.items == null) {
            parcel.writeInt(-1);
        } else {
            // The count comes before the items so the reader's loop bound is known; userRank is
            // written only after the last item.
            parcel.writeInt(leaderboardData.items.size());
            for (LeaderboardItemData item : leaderboardData.items) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeLeaderboardItemData(item, parcel, flags);
                }
            }
        }
        parcel.writeInt(leaderboardData.userRank);
    }

    private void writeLeaderboardItemData(LeaderboardItemData leaderboardItemData, Parcel parcel, int flags) {
        parcel.writeInt(leaderboardItemData.userId);
        parcel.writeInt(leaderboardItemData.rank);
        parcel.writeString(leaderboardItemData.school);
        parcel.writeString(leaderboardItemData.nickName);
        parcel.writeString(leaderboardItemData.image);
        parcel.writeInt(leaderboardItemData.boneCount);
        // Sending the constant's name() keeps the pairing with Enum.valueOf on read.
        parcel.writeString(leaderboardItemData.itemType == null ? null : leaderboardItemData.itemType.name());
    }

    @Override
    public LeaderboardData getParcel() {
        return value;
    }
}
