/*
 * Android Parcelable.Creator for the FeedData wrapper: createFromParcel rebuilds one through its
 * Parcel constructor, and newArray allocates a typed array of nulls.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeedData$$Parcelable$Creator$$23 implements Parcelable.Creator<FeedData$$Parcelable> {
  @Override
  public FeedData$$Parcelable createFromParcel(Parcel in) {
    return new FeedData$$Parcelable(in);
  }

  @Override
  public FeedData$$Parcelable[] newArray(int size) {
    return new FeedData$$Parcelable[size];
  }
}
