/*
 * Android creator that builds BonesData$$Parcelable instances from a Parcel through the wrapper's
 * Parcel constructor and allocates arrays of them.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BonesData$$Parcelable$Creator$$11 implements Parcelable.Creator<BonesData$$Parcelable> {
	public BonesData$$Parcelable createFromParcel(Parcel parcel) {
		return new BonesData$$Parcelable(parcel);
	}

	public BonesData$$Parcelable[] newArray(int size) {
		return new BonesData$$Parcelable[size];
	}
}
