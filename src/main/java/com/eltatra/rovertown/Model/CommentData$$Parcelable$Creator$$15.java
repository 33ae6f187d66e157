/*
 * Android creator for CommentData$$Parcelable. createFromParcel runs the wrapper's Parcel
 * constructor and newArray allocates an array of the requested size.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentData$$Parcelable$Creator$$15 implements Parcelable.Creator<CommentData$$Parcelable> {
	public CommentData$$Parcelable createFromParcel(Parcel parcel) {
		return new CommentData$$Parcelable(parcel);
	}

	public CommentData$$Parcelable[] newArray(int size) {
		return new CommentData$$Parcelable[size];
	}
}
