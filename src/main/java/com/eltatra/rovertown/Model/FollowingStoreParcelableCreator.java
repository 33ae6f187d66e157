/*
 * Android factory for FollowingStore$$Parcelable: createFromParcel reads one through its Parcel
 * constructor, and newArray allocates an array of nulls.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FollowingStoreParcelableCreator
    implements Parcelable.Creator<FollowingStore$$Parcelable> {

  @Override
  public FollowingStore$$Parcelable createFromParcel(Parcel parcel) {
    return new FollowingStore$$Parcelable(parcel);
  }

  @Override
  public FollowingStore$$Parcelable[] newArray(int size) {
    return new FollowingStore$$Parcelable[size];
  }
}
