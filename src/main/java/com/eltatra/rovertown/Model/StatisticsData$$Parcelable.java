/*
 * Carries a StatisticsData through an Android Parcel as a Parceler ParcelWrapper. The layout is a
 * presence int, then start, uses, timeframe and current time, then two nullable Booleans, then the
 * limit, redeem count and end time. writeStatisticsData and readStatisticsData must walk the
 * fields in the same order and with the same widths, since longs and ints take different space and
 * the Parcel keeps no names.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/** Parcel Wrapper class **/
public class StatisticsData$$Parcelable implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.StatisticsData> {

	public static final StatisticsData$$Parcelable$Creator$$41 CREATOR = new StatisticsData$$Parcelable$Creator$$41();

	private com.eltatra.rovertown.Model.StatisticsData statisticsData;

	public StatisticsData$$Parcelable(Parcel parcel) {
		// -1 means a null StatisticsData was written and nothing else follows.
		com.eltatra.rovertown.Model.StatisticsData statisticsData = parcel.readInt() == -1 ? null : readStatisticsData(parcel);
		this.statisticsData = statisticsData;
	}

	public StatisticsData$$Parcelable(com.eltatra.rovertown.Model.StatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (statisticsData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeStatisticsData(statisticsData, parcel, flags);
		}
	}

	private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
		com.eltatra.rovertown.Model.StatisticsData statisticsData = new com.eltatra.rovertown.Model.StatisticsData();
		statisticsData.startTime = parcel.readLong();
		statisticsData.timesUsed = parcel.readInt();
		statisticsData.useTimeframe = parcel.readInt();
		statisticsData.currentTime = parcel.readLong();
		 {
		// A flag below zero gives null without reading a value; otherwise the next int is the
		// Boolean, true only when it equals 1.
		int verified_FLAG = parcel.readInt();
		statisticsData.verified = verified_FLAG < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
		}
		 {
		int userLimit_FLAG = parcel.readInt();
		statisticsData.userLimit = userLimit_FLAG < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
		}
		statisticsData.maxLimit = parcel.readInt();
		statisticsData.redeemCount = parcel.readInt();
		statisticsData.endTime = parcel.readLong();
		return statisticsData;
	}

	private void writeStatisticsData(com.eltatra.rovertown.Model.StatisticsData statisticsData, Parcel parcel, int flags) {
		parcel.writeLong(statisticsData.startTime);
		parcel.writeInt(statisticsData.timesUsed);
		parcel.writeInt(statisticsData.useTimeframe);
		parcel.writeLong(statisticsData.currentTime);
		// A null Boolean writes one int, -1. A set one writes 1 and then 1 or 0; for example,
		// userLimit=false gives 1, 0.
		if (statisticsData.verified == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(statisticsData.verified ? 1 : 0);
		}
		 {
		if (statisticsData.userLimit == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(statisticsData.userLimit ? 1 : 0);
		}
		}
		// These closing scalars must each be read with the same method, readInt or readLong, that
		// wrote them.
		parcel.writeInt(statisticsData.maxLimit);
		parcel.writeInt(statisticsData.redeemCount);
		parcel.writeLong(statisticsData.endTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.eltatra.rovertown.Model.StatisticsData getParcel() {
		return statisticsData;
	}

}
