/*
 * Carries a Statistics and its nested StatisticsData through an Android Parcel as a Parceler
 * ParcelWrapper. Writing nests two presence markers, one for the Statistics and one for its
 * statisticsData, before the scalar fields; reading walks the same path through readStatistics and
 * readStatisticsData. The field layout matches the one StatisticsData$$Parcelable uses, but each
 * class spells it out on its own. A field added to StatisticsData therefore reaches neither Parcel
 * unless it is written in both.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/** Parcel Wrapper class **/
public class Statistics$$Parcelable implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.Statistics> {

	public static final Statistics$$Parcelable$Creator$$40 CREATOR = new Statistics$$Parcelable$Creator$$40();

	private com.eltatra.rovertown.Model.Statistics statistics;

	public Statistics$$Parcelable(Parcel parcel) {
		com.eltatra.rovertown.Model.Statistics statistics = parcel.readInt() == -1 ? null : readStatistics(parcel);
		this.statistics = statistics;
	}

	public Statistics$$Parcelable(com.eltatra.rovertown.Model.Statistics statistics) {
		this.statistics = statistics;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (statistics == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeStatistics(statistics, parcel, flags);
		}
	}

	private com.eltatra.rovertown.Model.Statistics readStatistics(Parcel parcel) {
		com.eltatra.rovertown.Model.Statistics statistics = new com.eltatra.rovertown.Model.Statistics();
		// This is the second marker: -1 leaves statisticsData null, so a Statistics with no data
		// writes just 1, -1.
		statistics.statisticsData = parcel.readInt() == -1 ? null : readStatisticsData(parcel);
		return statistics;
	}

	private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
		com.eltatra.rovertown.Model.StatisticsData statisticsData = new com.eltatra.rovertown.Model.StatisticsData();
		statisticsData.startTime = parcel.readLong();
		statisticsData.timesUsed = parcel.readInt();
		statisticsData.useTimeframe = parcel.readInt();
		statisticsData.currentTime = parcel.readLong();
		 {
		// A nullable Boolean takes two ints: a flag, below zero for null, then 1 or 0 for the
		// value. A null flag uses up only one int.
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

	private void writeStatistics(com.eltatra.rovertown.Model.Statistics statistics, Parcel parcel, int flags) {
		if (statistics.statisticsData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeStatisticsData(statistics.statisticsData, parcel, flags);
		}
	}

	private void writeStatisticsData(com.eltatra.rovertown.Model.StatisticsData statisticsData, Parcel parcel, int flags) {
		parcel.writeLong(statisticsData.startTime);
		parcel.writeInt(statisticsData.timesUsed);
		parcel.writeInt(statisticsData.useTimeframe);
		parcel.writeLong(statisticsData.currentTime);
		// Example: verified=true writes 1, 1; verified=null writes only -1, which the read side's
		// flag check relies on.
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
		// maxLimit, redeemCount and endTime close the record and must be read back in this order.
		parcel.writeInt(statisticsData.maxLimit);
		parcel.writeInt(statisticsData.redeemCount);
		parcel.writeLong(statisticsData.endTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.eltatra.rovertown.Model.Statistics getParcel() {
		return statistics;
	}

}
