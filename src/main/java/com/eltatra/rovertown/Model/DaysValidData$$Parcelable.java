/*
 * Carries a DaysValidData through an Android Parcel and keeps each of its seven nullable day flags
 * three-state: null, true or false. Each day is written as -1 when null, or as 1 followed by 1 or
 * 0. The reader takes the first int and reads a second one only if the first was not negative.
 * Days go across in the fixed order Saturday, Monday, Tuesday, Wednesday, Friday, Sunday,
 * Thursday, and both helpers use that order, so the two lists must stay in step.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DaysValidData$$Parcelable implements Parcelable, ParcelWrapper<DaysValidData> {

    private DaysValidData daysValidData;

    public static final  com.eltatra.rovertown.Model.DaysValidData$$Parcelable$Creator$$18 CREATOR = new com.eltatra.rovertown.Model.DaysValidData$$Parcelable$Creator$$18();

    public DaysValidData$$Parcelable(Parcel parcel) {
        com.eltatra.rovertown.Model.DaysValidData readData;
        if (parcel.readInt() == -1) {
            readData = null;
        } else {
            readData = readcom_rover_rovertown_Model_DaysValidData(parcel);
        }
        daysValidData = readData;
    }

    public DaysValidData$$Parcelable(DaysValidData daysValidData) {
        this.daysValidData = daysValidData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (daysValidData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_DaysValidData(daysValidData, parcel, flags);
        }
    }

    private DaysValidData readcom_rover_rovertown_Model_DaysValidData(Parcel parcel) {
        DaysValidData data = new DaysValidData();
        // The conditional reads its first int before deciding whether to read a second, so a null
        // day uses one int and a set day uses two. For example, the ints 1, 0 give false, and -1
        // alone gives null.
        data.satValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.monValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.tueValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.wedValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.friValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.sunValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        data.thuValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return data;
    }

    private void writecom_rover_rovertown_Model_DaysValidData(DaysValidData data, Parcel parcel, int flags) {
        // The extra 1 before the value lets the reader tell a present false (1, 0) from a missing
        // day (-1).
        if (data.satValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.satValid? 1 : 0);
        }
        if (data.monValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.monValid? 1 : 0);
        }
        if (data.tueValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.tueValid ? 1 : 0);
        }
        if (data.wedValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.wedValid ? 1 : 0);
        }
        if (data.friValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.friValid ? 1 : 0);
        }
        if (data.sunValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.sunValid ? 1 : 0);
        }
        // Thursday comes last on both sides, which matches the read order rather than calendar
        // order.
        if (data.thuValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(data.thuValid ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DaysValidData getParcel() {
        return daysValidData;
    }

}
