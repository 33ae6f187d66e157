/*
 * Rebuilds SponsoredDiscountData$$Parcelable from a Parcel by calling its Parcel constructor, and
 * makes arrays of that type when the platform asks.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable Creator class **/
public final class SponsoredDiscountData$$Parcelable$Creator$$39 implements Parcelable.Creator<com.eltatra.rovertown.Model.SponsoredDiscountData$$Parcelable> {

	@Override
	public com.eltatra.rovertown.Model.SponsoredDiscountData$$Parcelable createFromParcel(Parcel parcel) {
		return new com.eltatra.rovertown.Model.SponsoredDiscountData$$Parcelable(parcel);
	}

	@Override
	public com.eltatra.rovertown.Model.SponsoredDiscountData$$Parcelable[] newArray(int size) {
		// The array comes back filled with nulls.
		return new com.eltatra.rovertown.Model.SponsoredDiscountData$$Parcelable[size];
	}
}
