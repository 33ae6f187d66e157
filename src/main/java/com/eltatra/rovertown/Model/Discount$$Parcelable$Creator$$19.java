/*
 * Rebuilds Discount$$Parcelable wrappers for Android: createFromParcel hands the parcel to the
 * wrapper's reading constructor, and newArray allocates typed arrays.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Discount$$Parcelable$Creator$$19 implements Parcelable.Creator<Discount$$Parcelable> {
  @Override
  public Discount$$Parcelable createFromParcel(Parcel parcel) {
    return new Discount$$Parcelable(parcel);
  }

  @Override
  public Discount$$Parcelable[] newArray(int i) {
    return new Discount$$Parcelable[i];
  }
}
