/*
 * Lets Android rebuild SettingsData$$Parcelable objects from a Parcel by handing the Parcel to its
 * constructor, and sizes arrays of that type for the platform.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable Creator class **/
public final class SettingsData$$Parcelable$Creator$$38 implements Parcelable.Creator<com.eltatra.rovertown.Model.SettingsData$$Parcelable> {

	@Override
	public com.eltatra.rovertown.Model.SettingsData$$Parcelable createFromParcel(Parcel parcel) {
		// The constructor does all the reading, including the null marker.
		return new com.eltatra.rovertown.Model.SettingsData$$Parcelable(parcel);
	}

	@Override
	public com.eltatra.rovertown.Model.SettingsData$$Parcelable[] newArray(int size) {
		return new com.eltatra.rovertown.Model.SettingsData$$Parcelable[size];
	}
}
