/*
 * Rebuilds StatisticsData$$Parcelable objects from a Parcel by calling its Parcel constructor, and
 * makes arrays of that type for the platform.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable Creator class **/
public final class StatisticsData$$Parcelable$Creator$$41 implements Parcelable.Creator<com.eltatra.rovertown.Model.StatisticsData$$Parcelable> {

	@Override
	public com.eltatra.rovertown.Model.StatisticsData$$Parcelable createFromParcel(Parcel parcel) {
		return new com.eltatra.rovertown.Model.StatisticsData$$Parcelable(parcel);
	}

	@Override
	public com.eltatra.rovertown.Model.StatisticsData$$Parcelable[] newArray(int size) {
		// The returned array holds only nulls.
		return new com.eltatra.rovertown.Model.StatisticsData$$Parcelable[size];
	}
}
