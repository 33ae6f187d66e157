/*
 * Lets Android rebuild LeaderboardItemData$$Parcelable objects from a Parcel through its
 * constructor, and allocates typed arrays of them when several are unmarshalled together.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LeaderboardItemData$$Parcelable$Creator$$31 implements Parcelable.Creator<LeaderboardItemData$$Parcelable> {
    @Override
    public LeaderboardItemData$$Parcelable createFromParcel(Parcel parcel) {
        return new LeaderboardItemData$$Parcelable(parcel);
    }

    @Override
    public LeaderboardItemData$$Parcelable[] newArray(int size) {
        return new LeaderboardItemData$$Parcelable[size];
    }
}
