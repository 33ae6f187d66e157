/*
 * Carries a Leaderboard, with its nested LeaderboardData and list of LeaderboardItemData, through
 * an Android Parcel, and hands it back through Parceler's getParcel. writeToParcel descends
 * through writeLeaderboard, writeLeaderboardData and writeLeaderboardItemData, and the Parcel
 * constructor mirrors that path through the matching read methods. Every object that may be null
 * gets a leading int, -1 for null and 1 for present. The list is preceded by its size, or by -1
 * when it is null, so both sides must agree field by field on order.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Leaderboard$$Parcelable
    implements Parcelable, ParcelWrapper<Leaderboard>
{
    private Leaderboard value;
    public static final Leaderboard$$Parcelable$Creator$$29 CREATOR = new Leaderboard$$Parcelable$Creator$$29();

    public Leaderboard$$Parcelable(Parcel parcel) {
        value = ((parcel.readInt()) == -1) ? null : readLeaderboard(parcel);
    }

    public Leaderboard$$Parcelable(Leaderboard leaderboard) {
        value = leaderboard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLeaderboard(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Leaderboard readLeaderboard(Parcel parcel) {
        Leaderboard leaderboard;
        leaderboard = new Leaderboard();
        leaderboard.leaderboardData = ((parcel.readInt()) == -1) ? null : readLeaderboardData(parcel);
        return leaderboard;
    }

    private LeaderboardData readLeaderboardData(Parcel parcel) {
        ArrayList<LeaderboardItemData> list;
        LeaderboardData leaderboardData;
        leaderboardData = new LeaderboardData();
        leaderboardData.time = parcel.readInt();
        // The size doubles as a null flag: any negative count restores a null list, while zero
        // restores an empty ArrayList.
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<LeaderboardItemData>();
            for (int index = 0; index < size; index++) {
                LeaderboardItemData leaderboardItemData;
                // Each element carries its own marker, so null entries survive the round trip and
                // keep their positions; for example, [a, null] is written as 2, 1, a's fields, -1.
                leaderboardItemData = ((parcel.readInt()) == -1) ? null : readLeaderboardItemData(parcel);
                list.add(leaderboardItemData);
            }
        }
        leaderboardData.items = list;
        leaderboardData.userRank = parcel.readInt();
        return leaderboardData;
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
        // The enum travels by name. A null name restores a null type, and a name not present in
        // BaseData.ListItemType makes Enum.valueOf throw IllegalArgumentException.
        leaderboardItemData.itemType = itemTypeName == null ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
        return leaderboardItemData;
    }

    private void writeLeaderboard(Leaderboard leaderboard, Parcel parcel, int flags) {
        // Leaderboard has a single field, so only its marker and the nested data are written.
        if (leaderboard.leaderboardData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLeaderboardData(leaderboard.leaderboardData, parcel, flags);
        }
    }

    private void writeLeaderboardData(LeaderboardData leaderboardData, Parcel parcel, int flags) {
        parcel.writeInt(leaderboardData.time);
        if (leaderboardData.items == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the count before the elements so the reader knows how many markers to
            // consume; userRank follows the last element.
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
        // Stored as name() to pair with Enum.valueOf on read, so a null itemType is written as a
        // null string.
        parcel.writeString(leaderboardItemData.itemType == null ? null : leaderboardItemData.itemType.name());
    }

    @Override
    public Leaderboard getParcel() {
        return value;
    }
}
