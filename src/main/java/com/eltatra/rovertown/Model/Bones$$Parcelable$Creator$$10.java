/*
 * Android creator for Bones$$Parcelable. createFromParcel delegates to the wrapper's Parcel
 * constructor and newArray allocates an array of the given size.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Bones$$Parcelable$Creator$$10 implements Parcelable.Creator<Bones$$Parcelable> {
	public Bones$$Parcelable createFromParcel(Parcel parcel) {
		return new Bones$$Parcelable(parcel);
	}

	public Bones$$Parcelable[] newArray(int size) {
		return new Bones$$Parcelable[size];
	}
}
