/*
 * Android Parcelable creator: createFromParcel rebuilds a Store$$Parcelable through its Parcel
 * constructor, and newArray allocates typed arrays of it.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Store$$Parcelable$Creator$$42 implements Parcelable.Creator<Store$$Parcelable> {
  @Override
  public Store$$Parcelable createFromParcel(Parcel parcel) {
    return new Store$$Parcelable(parcel);
  }

  @Override
  public Store$$Parcelable[] newArray(int size) {
    return new Store$$Parcelable[size];
  }
}
