/*
 * Wraps a BeaconData so it can travel through an Android Parcel. writeToParcel first writes a null
 * marker of -1 or 1, then writeBeaconData writes the six fields in a fixed order. The Parcel
 * constructor reads that marker and, unless it is -1, readBeaconData reads the fields back in the
 * same order. Android reaches that constructor through CREATOR, and getParcel returns the wrapped
 * instance on both paths.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BeaconData$$Parcelable implements Parcelable, ParcelWrapper<BeaconData> {

	private BeaconData beaconData;

	public BeaconData$$Parcelable(Parcel parcel) {
		// Only -1 means null. The writer emits 1 otherwise, so any other value leads into
		// readBeaconData.
		this.beaconData = (parcel.readInt() == -1) ? null : readBeaconData(parcel);
	}

	public BeaconData$$Parcelable(BeaconData beaconData) {
		this.beaconData = beaconData;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (beaconData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeBeaconData(beaconData, parcel, flags);
		}
	}

	private BeaconData readBeaconData(Parcel parcel) {
		BeaconData data = new BeaconData();
		data.uid = parcel.readString();
		data.id = parcel.readString();
		data.minor = parcel.readInt();
		// A Boolean takes two ints: a presence flag, where a negative value means null, then 1 for
		// true and anything else for false. The second read happens only when the flag is
		// non-negative, which matches writeBeaconData.
		data.tapToRedeem = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
		data.name = parcel.readString();
		data.major = parcel.readInt();
		return data;
	}

	/**
	 * The field order here (uid, id, minor, tapToRedeem, name, major) must stay identical to
	 * readBeaconData because Parcel values carry no names. Reordering one side misreads every
	 * later field.
	 */
	private void writeBeaconData(BeaconData data, Parcel parcel, int flags) {
		parcel.writeString(data.uid);
		parcel.writeString(data.id);
		parcel.writeInt(data.minor);
		if (data.tapToRedeem == null)
            parcel.writeInt(-1);
		else {
            parcel.writeInt(1);
            parcel.writeInt(data.tapToRedeem ? 1 : 0);
        }
		parcel.writeString(data.name);
		parcel.writeInt(data.major);
	}

	public BeaconData getParcel() {
		return beaconData;
	}

	public static final BeaconData$$Parcelable$Creator$$9 CREATOR = new BeaconData$$Parcelable$Creator$$9();
}
