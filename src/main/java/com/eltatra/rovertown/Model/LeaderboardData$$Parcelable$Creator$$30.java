/*
 * Lets Android rebuild LeaderboardData$$Parcelable objects from a Parcel through its constructor,
 * and allocates typed arrays of them when a batch of them is unmarshalled.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LeaderboardData$$Parcelable$Creator$$30 implements Parcelable.Creator<LeaderboardData$$Parcelable> {
    @Override
    public LeaderboardData$$Parcelable createFromParcel(Parcel parcel) {
        return new LeaderboardData$$Parcelable(parcel);
    }

    @Override
    public LeaderboardData$$Parcelable[] newArray(int size) {
        return new LeaderboardData$$Parcelable[size];
    }
}
