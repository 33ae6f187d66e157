/*
 * Lets Android rebuild JobData$$Parcelable objects from a Parcel through its constructor, and
 * allocates typed arrays of them for bulk unmarshalling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class JobData$$Parcelable$Creator$$27 implements Parcelable.Creator<JobData$$Parcelable> {
    @Override
    public JobData$$Parcelable createFromParcel(Parcel parcel) {
        return new JobData$$Parcelable(parcel);
    }

    @Override
    public JobData$$Parcelable[] newArray(int size) {
        return new JobData$$Parcelable[size];
    }
}
