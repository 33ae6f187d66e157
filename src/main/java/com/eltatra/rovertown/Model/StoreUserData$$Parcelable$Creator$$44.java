/*
 * Rebuilds StoreUserData$$Parcelable objects from a Parcel by handing it to that class's Parcel
 * constructor, and allocates correctly typed arrays when Android asks for them.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoreUserData$$Parcelable$Creator$$44 implements Parcelable.Creator<StoreUserData$$Parcelable> {
  public StoreUserData$$Parcelable$Creator$$44() {
  }

  @Override
  public StoreUserData$$Parcelable createFromParcel(Parcel parcel) {
    return new StoreUserData$$Parcelable(parcel);
  }

  @Override
  public StoreUserData$$Parcelable[] newArray(int size) {
    return new StoreUserData$$Parcelable[size];
  }
}
