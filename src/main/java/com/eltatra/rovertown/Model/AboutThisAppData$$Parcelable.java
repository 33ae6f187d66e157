/*
 * Lets an AboutThisAppData travel in a Parcel. writeToParcel writes -1 for null, or writes 1
 * followed by content and then title. The Parcel constructor reads the marker and then the fields
 * in that same order. getParcel returns the wrapped object, and CREATOR is the static field the
 * platform looks up when unparcelling.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AboutThisAppData$$Parcelable implements Parcelable, ParcelWrapper<AboutThisAppData> {

    public static final AboutThisAppData$$Parcelable$Creator$$0 CREATOR = new AboutThisAppData$$Parcelable$Creator$$0();
    private AboutThisAppData aboutThisAppData;

    public AboutThisAppData$$Parcelable(Parcel parcel) {
        // Only -1 means null; any other marker leads to reading the two strings.
        aboutThisAppData = parcel.readInt() == -1 ? null : readAboutThisAppData(parcel);
    }

    public AboutThisAppData$$Parcelable(AboutThisAppData aboutThisAppData) {
        this.aboutThisAppData = aboutThisAppData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (aboutThisAppData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAboutThisAppData(aboutThisAppData, parcel, flags);
        }
    }

    private AboutThisAppData readAboutThisAppData(Parcel parcel) {
        AboutThisAppData data = new AboutThisAppData();
        // content is read before title to mirror writeAboutThisAppData. If either side's order
        // changed, the two strings would swap.
        data.content = parcel.readString();
        data.title = parcel.readString();
        return data;
    }

    private void writeAboutThisAppData(AboutThisAppData data, Parcel parcel, int flags) {
        parcel.writeString(data.content);
        parcel.writeString(data.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AboutThisAppData getParcel() {
        return aboutThisAppData;
    }
}
