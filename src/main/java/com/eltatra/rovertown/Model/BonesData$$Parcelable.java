/*
 * Wraps one BonesData for an Android Parcel as a null marker of -1 or 1, followed by message,
 * subject and receivedDate. readBonesData must read in exactly the order writeBonesData writes,
 * because a Parcel is a positional stream.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BonesData$$Parcelable implements Parcelable, ParcelWrapper<BonesData> {

	private BonesData bonesData;

	public BonesData$$Parcelable(Parcel parcel) {
		// Any marker other than -1 counts as present. The writer only ever emits -1 or 1.
		this.bonesData = (parcel.readInt() == -1) ? null : readBonesData(parcel);
	}

	public BonesData$$Parcelable(BonesData bonesData) {
		this.bonesData = bonesData;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (bonesData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeBonesData(bonesData, parcel, flags);
		}
	}

	private BonesData readBonesData(Parcel parcel) {
		BonesData data = new BonesData();
		data.message = parcel.readString();
		data.subject = parcel.readString();
		data.receivedDate = parcel.readLong();
		return data;
	}

	private void writeBonesData(BonesData data, Parcel parcel, int flags) {
		parcel.writeString(data.message);
		parcel.writeString(data.subject);
		parcel.writeLong(data.receivedDate);
	}

	public BonesData getParcel() {
		return bonesData;
	}

	public static final BonesData$$Parcelable$Creator$$11 CREATOR = new BonesData$$Parcelable$Creator$$11();
}
