/*
 * Android creator for Comment$$Parcelable that delegates to the wrapper's Parcel constructor and
 * allocates arrays of the requested size.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Comment$$Parcelable$Creator$$14 implements Parcelable.Creator<Comment$$Parcelable> {
	public Comment$$Parcelable createFromParcel(Parcel parcel) {
		return new Comment$$Parcelable(parcel);
	}

	public Comment$$Parcelable[] newArray(int size) {
		return new Comment$$Parcelable[size];
	}
}
