/*
 * Wraps a SettingsData so it can travel in an Android Parcel as a Parceler ParcelWrapper.
 * writeToParcel puts a presence int and then three booleans as ints, and the Parcel constructor
 * reads them back in the same order. getParcel hands out the wrapped object.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/** Parcel Wrapper class **/
public class SettingsData$$Parcelable implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.SettingsData> {

	public static final SettingsData$$Parcelable$Creator$$38 CREATOR = new SettingsData$$Parcelable$Creator$$38();

	private com.eltatra.rovertown.Model.SettingsData settingsData;

	public SettingsData$$Parcelable(Parcel parcel) {
		// -1 marks a null object; any other value means the three flag ints follow.
		com.eltatra.rovertown.Model.SettingsData settingsData = parcel.readInt() == -1 ? null : readSettingsData(parcel);
		this.settingsData = settingsData;
	}

	public SettingsData$$Parcelable(com.eltatra.rovertown.Model.SettingsData settingsData) {
		this.settingsData = settingsData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (settingsData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeSettingsData(settingsData, parcel, flags);
		}
	}

	private com.eltatra.rovertown.Model.SettingsData readSettingsData(Parcel parcel) {
		com.eltatra.rovertown.Model.SettingsData settingsData = new com.eltatra.rovertown.Model.SettingsData();
		// The read order must mirror writeSettingsData: expiring, then new, then nearby. Only the
		// value 1 counts as true.
		settingsData.notifyExpiringDiscounts = parcel.readInt() == 1;
		settingsData.notifyNewDiscounts = parcel.readInt() == 1;
		settingsData.notifyNearbyDiscounts = parcel.readInt() == 1;
		return settingsData;
	}

	private void writeSettingsData(com.eltatra.rovertown.Model.SettingsData settingsData, Parcel parcel, int flags) {
		// Example: new=true, nearby=false, expiring=true gives the ints 1, 1, 0 after the leading
		// 1.
		parcel.writeInt(settingsData.notifyExpiringDiscounts ? 1 : 0);
		parcel.writeInt(settingsData.notifyNewDiscounts ? 1 : 0);
		parcel.writeInt(settingsData.notifyNearbyDiscounts ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.eltatra.rovertown.Model.SettingsData getParcel() {
		return settingsData;
	}

}
