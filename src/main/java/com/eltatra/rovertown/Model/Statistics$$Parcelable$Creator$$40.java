/*
 * Rebuilds Statistics$$Parcelable objects from a Parcel by calling its Parcel constructor, and
 * makes arrays of that type for the platform.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable Creator class **/
public final class Statistics$$Parcelable$Creator$$40 implements Parcelable.Creator<com.eltatra.rovertown.Model.Statistics$$Parcelable> {

	@Override
	public com.eltatra.rovertown.Model.Statistics$$Parcelable createFromParcel(Parcel parcel) {
		// The constructor does all the reading, null marker included.
		return new com.eltatra.rovertown.Model.Statistics$$Parcelable(parcel);
	}

	@Override
	public com.eltatra.rovertown.Model.Statistics$$Parcelable[] newArray(int size) {
		return new com.eltatra.rovertown.Model.Statistics$$Parcelable[size];
	}
}
