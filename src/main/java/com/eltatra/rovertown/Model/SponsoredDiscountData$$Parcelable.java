/*
 * Carries a SponsoredDiscountData through an Android Parcel as a Parceler ParcelWrapper.
 * writeToParcel emits a presence int followed by ten fields, and the Parcel constructor reverses
 * this through readSponsoredDiscountData. The two field sequences must stay identical, since a
 * Parcel holds no names and a mismatch shifts every later value. getParcel returns the wrapped
 * object, or null when none was written.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/** Parcel Wrapper class **/
public class SponsoredDiscountData$$Parcelable implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.SponsoredDiscountData> {

	/**
	 * Android looks up this static field by name to unparcel the type.
	 */
	public static final SponsoredDiscountData$$Parcelable$Creator$$39 CREATOR = new SponsoredDiscountData$$Parcelable$Creator$$39();

	private com.eltatra.rovertown.Model.SponsoredDiscountData sponsoredDiscountData;

	public SponsoredDiscountData$$Parcelable(Parcel parcel) {
		// A leading -1 yields a null object and no further reads; any other int means the ten
		// fields follow.
		com.eltatra.rovertown.Model.SponsoredDiscountData sponsoredDiscountData = parcel.readInt() == -1 ? null : readSponsoredDiscountData(parcel);
		this.sponsoredDiscountData = sponsoredDiscountData;
	}

	public SponsoredDiscountData$$Parcelable(com.eltatra.rovertown.Model.SponsoredDiscountData sponsoredDiscountData) {
		this.sponsoredDiscountData = sponsoredDiscountData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (sponsoredDiscountData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeSponsoredDiscountData(sponsoredDiscountData, parcel, flags);
		}
	}

	private com.eltatra.rovertown.Model.SponsoredDiscountData readSponsoredDiscountData(Parcel parcel) {
		com.eltatra.rovertown.Model.SponsoredDiscountData sponsoredDiscountData = new com.eltatra.rovertown.Model.SponsoredDiscountData();
		sponsoredDiscountData.textColorHex = parcel.readString();
		sponsoredDiscountData.message = parcel.readString();
		// Strings and ints alternate, so a read that falls out of step would take a string slot as
		// an int. Keep the order textColorHex, message, id, arrowColorHex, cycleTimeSec, subject,
		// image, storeId, type, discountId.
		sponsoredDiscountData.id = parcel.readInt();
		sponsoredDiscountData.arrowColorHex = parcel.readString();
		sponsoredDiscountData.cycleTimeSec = parcel.readInt();
		sponsoredDiscountData.subject = parcel.readString();
		sponsoredDiscountData.image = parcel.readString();
		sponsoredDiscountData.storeId = parcel.readInt();
		sponsoredDiscountData.type = parcel.readString();
		sponsoredDiscountData.discountId = parcel.readInt();
		return sponsoredDiscountData;
	}

	private void writeSponsoredDiscountData(com.eltatra.rovertown.Model.SponsoredDiscountData sponsoredDiscountData, Parcel parcel, int flags) {
		parcel.writeString(sponsoredDiscountData.textColorHex);
		parcel.writeString(sponsoredDiscountData.message);
		parcel.writeInt(sponsoredDiscountData.id);
		parcel.writeString(sponsoredDiscountData.arrowColorHex);
		parcel.writeInt(sponsoredDiscountData.cycleTimeSec);
		parcel.writeString(sponsoredDiscountData.subject);
		parcel.writeString(sponsoredDiscountData.image);
		parcel.writeInt(sponsoredDiscountData.storeId);
		parcel.writeString(sponsoredDiscountData.type);
		parcel.writeInt(sponsoredDiscountData.discountId);
	}

	/**
	 * 0 says the contents hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.eltatra.rovertown.Model.SponsoredDiscountData getParcel() {
		return sponsoredDiscountData;
	}

}
