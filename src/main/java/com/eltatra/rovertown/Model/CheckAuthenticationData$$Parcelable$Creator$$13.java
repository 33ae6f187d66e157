/*
 * Android creator for CheckAuthenticationData$$Parcelable. It turns a Parcel back into the wrapper
 * through its Parcel constructor and allocates typed arrays for bulk unparceling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckAuthenticationData$$Parcelable$Creator$$13 implements Parcelable.Creator<CheckAuthenticationData$$Parcelable> {
	public CheckAuthenticationData$$Parcelable createFromParcel(Parcel parcel) {
		return new CheckAuthenticationData$$Parcelable(parcel);
	}

	public CheckAuthenticationData$$Parcelable[] newArray(int size) {
		return new CheckAuthenticationData$$Parcelable[size];
	}
}
