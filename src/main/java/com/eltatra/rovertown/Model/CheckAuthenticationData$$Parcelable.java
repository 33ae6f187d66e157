/*
 * Sends a CheckAuthenticationData through an Android Parcel as a null marker of -1 or 1, followed
 * by the email string and the userId int. The Parcel constructor reads the marker and, unless it
 * is -1, rebuilds the object with readCheckAuthenticationData. getParcel returns the wrapped
 * instance, which may be null.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CheckAuthenticationData$$Parcelable implements Parcelable, ParcelWrapper<CheckAuthenticationData> {

	private CheckAuthenticationData checkAuthenticationData;

	public CheckAuthenticationData$$Parcelable(Parcel parcel) {
		this.checkAuthenticationData = (parcel.readInt() == -1) ? null : readCheckAuthenticationData(parcel);
	}

	public CheckAuthenticationData$$Parcelable(CheckAuthenticationData checkAuthenticationData) {
		this.checkAuthenticationData = checkAuthenticationData;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (checkAuthenticationData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCheckAuthenticationData(checkAuthenticationData, parcel, flags);
		}
	}

	private CheckAuthenticationData readCheckAuthenticationData(Parcel parcel) {
		CheckAuthenticationData data = new CheckAuthenticationData();
		data.email = parcel.readString();
		data.userId = parcel.readInt();
		return data;
	}

	/**
	 * Writes email before userId, and readCheckAuthenticationData must keep this order. Swapping
	 * them would read the string slot as an int.
	 */
	private void writeCheckAuthenticationData(CheckAuthenticationData data, Parcel parcel, int flags) {
		parcel.writeString(data.email);
		parcel.writeInt(data.userId);
	}

	public CheckAuthenticationData getParcel() {
		return checkAuthenticationData;
	}

	public static final CheckAuthenticationData$$Parcelable$Creator$$13 CREATOR = new CheckAuthenticationData$$Parcelable$Creator$$13();
}
