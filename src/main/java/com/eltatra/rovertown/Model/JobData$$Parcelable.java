/*
 * Carries a JobData through an Android Parcel and returns it through Parceler's getParcel. A
 * leading int marks the whole object as null (-1) or present (1). After that, the three strings
 * travel as title, location and name with no per-field markers, because Parcel strings can
 * themselves be null.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class JobData$$Parcelable
    implements Parcelable, ParcelWrapper<JobData>
{
    private JobData value;
    public static final JobData$$Parcelable$Creator$$27 CREATOR = new JobData$$Parcelable$Creator$$27();

    public JobData$$Parcelable(Parcel parcel) {
        value = ((parcel.readInt()) == -1) ? null : readJobData(parcel);
    }

    public JobData$$Parcelable(JobData jobData) {
        value = jobData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeJobData(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private JobData readJobData(Parcel parcel) {
        JobData jobData;
        jobData = new JobData();
        jobData.title = parcel.readString();
        jobData.location = parcel.readString();
        jobData.name = parcel.readString();
        return jobData;
    }

    /**
     * Must write in the same order that readJobData reads; swapping two strings would silently
     * swap those fields on the other side.
     */
    private void writeJobData(JobData jobData, Parcel parcel, int flags) {
        parcel.writeString(jobData.title);
        parcel.writeString(jobData.location);
        parcel.writeString(jobData.name);
    }

    @Override
    public JobData getParcel() {
        return value;
    }
}
