/*
 * Carries a Bones response through an Android Parcel, including the inherited responseCode, errors
 * and responseStatus fields. writeToParcel writes a null marker of -1 or 1, then writeBones lays
 * out the message list, the response code, the error list and the status in that order. The Parcel
 * constructor and readBones consume the same sequence. Each BonesData entry is written inline by
 * writeBonesData, using the same three-field layout as BonesData$$Parcelable.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class Bones$$Parcelable implements Parcelable, ParcelWrapper<Bones> {

	private Bones bones;

	public Bones$$Parcelable(Parcel parcel) {
		this.bones = (parcel.readInt() == -1) ? null : readBones(parcel);
	}

	public Bones$$Parcelable(Bones bones) {
		this.bones = bones;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (bones == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeBones(bones, parcel, flags);
		}
	}

	private Bones readBones(Parcel parcel) {
		Bones result = new Bones();
		List<BonesData> dataList = null;
		// A negative size marks a null list, which is different from an empty one: size 0 yields
		// an empty ArrayList. For example, a list [a, null] is encoded as 2, then 1 followed by
		// a's fields, then -1 for the null slot.
		int dataSize = parcel.readInt();
		if (dataSize < 0) {
			dataList = null;
		} else {
			dataList = new ArrayList<BonesData>();
			for (int i = 0; i < dataSize; i++) {
				BonesData data = (parcel.readInt() == -1) ? null : readBonesData(parcel);
				dataList.add(data);
			}
		}
		result.bonesData = dataList;
		// The presence flag comes first, and the Integer itself is read only when the flag is
		// non-negative. This mirrors writeBones, which writes either -1 alone or 1 followed by the
		// value.
		result.responseCode = (parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt());
		List<String> errorList = null;
		int errorSize = parcel.readInt();
		if (errorSize < 0) {
			errorList = null;
		} else {
			errorList = new ArrayList<String>();
			for (int i = 0; i < errorSize; i++) {
				String error = parcel.readString();
				errorList.add(error);
			}
		}
		result.errors = errorList;
		result.responseStatus = parcel.readString();
		return result;
	}

	private BonesData readBonesData(Parcel parcel) {
		BonesData data = new BonesData();
		data.message = parcel.readString();
		data.subject = parcel.readString();
		data.receivedDate = parcel.readLong();
		return data;
	}

	private void writeBones(Bones source, Parcel parcel, int flags) {
		if (source.bonesData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(source.bonesData.size());
			for (BonesData data : source.bonesData) {
				if (data == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeBonesData(data, parcel, flags);
				}
			}
		}
		if (source.responseCode == null) {
			parcel.writeInt(-1);
		} else { 
			parcel.writeInt(1);
			parcel.writeInt(source.responseCode);
		}
		if (source.errors == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(source.errors.size());
			for (String error : source.errors) {
				parcel.writeString(error);
			}
		}
		parcel.writeString(source.responseStatus);
	}

	private void writeBonesData(BonesData data, Parcel parcel, int flags) {
		parcel.writeString(data.message);
		parcel.writeString(data.subject);
		parcel.writeLong(data.receivedDate);
	}

	public Bones getParcel() {
		return bones;
	}

	public static final Bones$$Parcelable$Creator$$10 CREATOR = new Bones$$Parcelable$Creator$$10();
}
