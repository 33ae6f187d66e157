/*
 * Android creator that rebuilds a BeaconData$$Parcelable from a Parcel through the wrapper's
 * Parcel constructor, and allocates typed arrays of the wrapper.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BeaconData$$Parcelable$Creator$$9 implements Parcelable.Creator<BeaconData$$Parcelable> {
	public BeaconData$$Parcelable createFromParcel(Parcel parcel) {
		return new BeaconData$$Parcelable(parcel);
	}

	public BeaconData$$Parcelable[] newArray(int size) {
		return new BeaconData$$Parcelable[size];
	}
}
