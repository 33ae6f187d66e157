/*
 * Wraps a single StoreUserData so it can travel in an Android Parcel. The Parcel constructor and
 * writeToParcel frame the object with a -1 null marker or a 1 present marker. The private read and
 * write helpers must then consume and produce the inner field in the same order.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StoreUserData$$Parcelable
    implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.StoreUserData>
{

  private com.eltatra.rovertown.Model.StoreUserData storeUserData;
  public static final StoreUserData$$Parcelable$Creator$$44 CREATOR = new StoreUserData$$Parcelable$Creator$$44();

  public StoreUserData$$Parcelable(Parcel parcel) {
    storeUserData = (parcel.readInt() == -1) ? null : readStoreUserData(parcel);
  }

  public StoreUserData$$Parcelable(com.eltatra.rovertown.Model.StoreUserData storeUserData) {
    this.storeUserData = storeUserData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (storeUserData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(storeUserData, parcel, flags);
    }
  }

  private com.eltatra.rovertown.Model.StoreUserData readStoreUserData(Parcel parcel) {
    com.eltatra.rovertown.Model.StoreUserData data = new com.eltatra.rovertown.Model.StoreUserData();
    // A null following takes one int (-1) and a set one takes two, so the second readInt runs only
    // when the first is non-negative. Example: true is written as 1,1 and read back as true.
    data.following = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eltatra.rovertown.Model.StoreUserData getParcel() {
    return storeUserData;
  }

  private void writeStoreUserData(com.eltatra.rovertown.Model.StoreUserData data, Parcel parcel, int flags) {
    if (data.following == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(data.following ? 1 : 0);
    }
  }
}
