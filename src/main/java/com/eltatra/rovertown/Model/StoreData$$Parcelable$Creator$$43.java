/*
 * Lets Android rebuild StoreData$$Parcelable objects from a Parcel, with each read handed to that
 * class's Parcel constructor, and allocate typed arrays of them.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoreData$$Parcelable$Creator$$43 implements Parcelable.Creator<StoreData$$Parcelable> {
  public StoreData$$Parcelable$Creator$$43() {
  }

  @Override
  public StoreData$$Parcelable createFromParcel(Parcel parcel) {
    return new StoreData$$Parcelable(parcel);
  }

  @Override
  public StoreData$$Parcelable[] newArray(int size) {
    return new StoreData$$Parcelable[size];
  }
}
