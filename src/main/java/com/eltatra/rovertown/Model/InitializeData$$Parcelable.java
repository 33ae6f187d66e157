/*
 * Wraps an InitializeData so it can travel in an Android Parcel, and uses Parceler's ParcelWrapper
 * contract to hand the object back after unmarshalling. Writing goes from writeToParcel to
 * writeInitializeData to writeStatisticsData, and reading mirrors that path through the Parcel
 * constructor, readInitializeData and readStatisticsData. Each object or Boolean that may be null
 * is preceded by an int marker, -1 for null and 1 for present. The reader must therefore consume
 * fields in exactly the order the writer emits them.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InitializeData$$Parcelable
    implements Parcelable, ParcelWrapper<InitializeData>
{
    private InitializeData value;
    public static final InitializeData$$Parcelable$Creator$$26 CREATOR = new InitializeData$$Parcelable$Creator$$26();

    public InitializeData$$Parcelable(Parcel parcel) {
        // The leading int is the null marker from writeToParcel: -1 yields a null wrapped value,
        // and any other value means an InitializeData follows.
        value = ((parcel.readInt()) == -1) ? null : readInitializeData(parcel);
    }

    public InitializeData$$Parcelable(InitializeData initializeData) {
        value = initializeData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeInitializeData(value, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private InitializeData readInitializeData(Parcel parcel) {
        InitializeData initializeData;
        initializeData = new InitializeData();
        initializeData.statisticsData = ((parcel.readInt()) == -1) ? null : readStatisticsData(parcel);
        return initializeData;
    }

    private StatisticsData readStatisticsData(Parcel parcel) {
        StatisticsData statisticsData;
        statisticsData = new StatisticsData();
        statisticsData.startTime = parcel.readLong();
        statisticsData.timesUsed = parcel.readInt();
        statisticsData.useTimeframe = parcel.readInt();
        statisticsData.currentTime = parcel.readLong();
        // A Boolean takes one or two ints. A marker below zero means null and nothing else
        // follows; otherwise a second int holds 1 for true or 0 for false, so true is written as
        // 1, 1.
        statisticsData.verified = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        statisticsData.userLimit = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        statisticsData.maxLimit = parcel.readInt();
        statisticsData.redeemCount = parcel.readInt();
        statisticsData.endTime = parcel.readLong();
        return statisticsData;
    }

    private void writeInitializeData(InitializeData initializeData, Parcel parcel, int flags) {
        if (initializeData.statisticsData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeStatisticsData(initializeData.statisticsData, parcel, flags);
        }
    }

    /**
     * Field order here must match readStatisticsData one for one. Longs and ints carry no markers,
     * so inserting or reordering a field shifts every later read.
     */
    private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
        parcel.writeLong(statisticsData.startTime);
        parcel.writeInt(statisticsData.timesUsed);
        parcel.writeInt(statisticsData.useTimeframe);
        parcel.writeLong(statisticsData.currentTime);
        if (statisticsData.verified == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(statisticsData.verified ? 1 : 0);
        }
        if (statisticsData.userLimit == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(statisticsData.userLimit ? 1 : 0);
        }
        parcel.writeInt(statisticsData.maxLimit);
        parcel.writeInt(statisticsData.redeemCount);
        parcel.writeLong(statisticsData.endTime);
    }

    @Override
    public InitializeData getParcel() {
        return value;
    }
}
