/*
 * Android factory for Initialize$$Parcelable: createFromParcel delegates to the Parcel
 * constructor, and newArray returns an array of nulls.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitializeParcelableCreator
    implements Parcelable.Creator<Initialize$$Parcelable> {

  @Override
  public Initialize$$Parcelable createFromParcel(Parcel parcel) {
    return new Initialize$$Parcelable(parcel);
  }

  @Override
  public Initialize$$Parcelable[] newArray(int size) {
    return new Initialize$$Parcelable[size];
  }
}
