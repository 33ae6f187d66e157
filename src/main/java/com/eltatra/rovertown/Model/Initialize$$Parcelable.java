/*
 * Writes an Initialize response, its InitializeData and that data's StatisticsData into an Android
 * Parcel and reads them back. writeToParcel and the Parcel constructor each add a -1 or 1 marker
 * at every level (wrapper, data and statistics), so reads and writes must nest identically. The
 * StatisticsData helpers use the same layout as those in FollowingStore$$Parcelable, but this
 * class reads only what it writes itself.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// A value of -1 written before an object marks null.
public class Initialize$$Parcelable
    implements Parcelable, ParcelWrapper<Initialize>
{

  /**
   * CREATOR must be public, static and named exactly so for Android to find it.
   */
  public static final InitializeParcelableCreator CREATOR = new InitializeParcelableCreator();

  private Initialize initialize;

  /**
   * The first int decides whether a body follows; only -1 yields a null Initialize.
   */
  public Initialize$$Parcelable(Parcel parcel) {
      Initialize readValue;
      if (parcel .readInt() == -1) {
          readValue = null;
      } else {
          readValue = readInitialize(parcel);
      }
      initialize = readValue;
  }

  /**
   * Stores the reference to write later, and getParcel returns the same object.
   */
  public Initialize$$Parcelable(Initialize initialize) {
      this.initialize = initialize;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      if (initialize == null) {
          parcel .writeInt(-1);
      } else {
          parcel .writeInt(1);
          writeInitialize(initialize, parcel, flags);
      }
  }

  /**
   * There are two nested markers, one for the Initialize and one for its data. Example: data whose
   * statisticsData is null is written as 1, 1, -1.
   */
  private Initialize readInitialize(Parcel parcel) {
      Initialize result = (new Initialize());
      InitializeData initializeData;
      if (parcel .readInt() == -1) {
          initializeData = null;
      } else {
          initializeData = readInitializeData(parcel);
      }
      result .data = initializeData;
      return result;
  }

  private InitializeData readInitializeData(Parcel parcel) {
      StatisticsData statisticsData;
      InitializeData initializeData = (new InitializeData());
      if (parcel .readInt() == -1) {
          statisticsData = null;
      } else {
          statisticsData = readStatisticsData(parcel);
      }
      initializeData .statisticsData =statisticsData;
      return initializeData;
  }

    /**
     * Must match writeStatisticsData below: long startTime, ints timesUsed and useTimeframe, long
     * currentTime, nullable Booleans verified and userLimit, ints maxLimit and redeemCount, long endTime.
     */
    private StatisticsData readStatisticsData(Parcel parcel) {
      Boolean firstOptional,secondOptional;
            StatisticsData statisticsData = (new StatisticsData());
            statisticsData .startTime = parcel .readLong();
            statisticsData .timesUsed = parcel .readInt();
            statisticsData .useTimeframe = parcel .readInt();
            statisticsData .currentTime = parcel .readLong();
            if (parcel .readInt() < 0) {
                firstOptional = null;
            } else {
                firstOptional = parcel .readInt() == 1;
            }
            statisticsData .verified = firstOptional;
            if (parcel .readInt() < 0) {
                secondOptional = null;
            } else {
                secondOptional = parcel .readInt() == 1;
            }
            statisticsData .userLimit = secondOptional;
            statisticsData .maxLimit = (parcel .readInt());
            statisticsData .redeemCount = (parcel .readInt());
            statisticsData .endTime = (parcel .readLong());
            return statisticsData;
        }

  /**
   * Writes the second marker described at readInitialize, then the data body.
   */
  private void writeInitialize(Initialize value, Parcel parcel, int flags) {

      if (value .data == null) {
          parcel .writeInt((-1));
      } else {
          parcel .writeInt((1));
          writeInitializeData(value .data, parcel, flags);
      }
  }

  /**
   * This is the third level, the statistics marker, so a fully populated Initialize starts 1, 1,
   * 1, followed by the statistics values.
   */
  private void writeInitializeData(InitializeData initializeData, Parcel parcel, int flags) {
      if (initializeData .statisticsData == null) {
          parcel .writeInt(-1);
      } else {
          parcel .writeInt(1);
          writeStatisticsData(initializeData .statisticsData, parcel, flags);
      }
  }

    /**
     * A null verified or userLimit takes one int and a set one takes two, so the total length
     * varies with those two fields.
     */
    private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
            parcel.writeLong(statisticsData.startTime);
            parcel.writeInt((statisticsData.timesUsed));
            parcel.writeInt((statisticsData.useTimeframe));
            parcel.writeLong(statisticsData.currentTime);
            if (statisticsData.verified == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((1));
                parcel.writeInt(((statisticsData.verified) ? 1 : 0));
            }
            if (statisticsData.userLimit == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((1));
                parcel.writeInt(((statisticsData.userLimit) ? 1 : 0));
            }
            parcel.writeInt((statisticsData.maxLimit));
            parcel.writeInt((statisticsData.redeemCount));
            parcel.writeLong(statisticsData.endTime);
        }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Initialize getParcel() {
    return initialize;
  }

}
