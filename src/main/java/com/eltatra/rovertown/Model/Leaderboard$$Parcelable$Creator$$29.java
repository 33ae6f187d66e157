/*
 * Lets Android rebuild Leaderboard$$Parcelable objects from a Parcel through its constructor, and
 * allocates typed arrays of them for bulk unmarshalling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Leaderboard$$Parcelable$Creator$$29 implements Parcelable.Creator<Leaderboard$$Parcelable> {
    @Override
    public Leaderboard$$Parcelable createFromParcel(Parcel parcel) {
        return new Leaderboard$$Parcelable(parcel);
    }

    @Override
    public Leaderboard$$Parcelable[] newArray(int size) {
        return new Leaderboard$$Parcelable[size];
    }
}
