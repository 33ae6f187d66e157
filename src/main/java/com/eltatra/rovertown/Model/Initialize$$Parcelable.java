package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// A value of -1 written before an object marks null.
public class Initialize$$Parcelable
    implements Parcelable, ParcelWrapper<Initialize>
{

  /**
   * Android requires a public static field named exactly CREATOR.
   */
  public static final InitializeParcelableCreator CREATOR = new InitializeParcelableCreator();

  private Initialize initialize;

  /**
   * A -1 marker means the wrapped Initialize was null. Any other value means its fields follow.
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
   * a is null is written as 1, 1, -1.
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
      initializeData .a =statisticsData;
      return initializeData;
  }

    /**
     * Must match writeStatisticsData below: long h, ints e and f, long g, nullable Booleans a and
     * c, ints d and b, long i.
     */
    private StatisticsData readStatisticsData(Parcel parcel) {
      Boolean firstOptional,secondOptional;
            StatisticsData statisticsData = (new StatisticsData());
            statisticsData .h = parcel .readLong();
            statisticsData .e = parcel .readInt();
            statisticsData .f = parcel .readInt();
            statisticsData .g = parcel .readLong();
            if (parcel .readInt() < 0) {
                firstOptional = null;
            } else {
                firstOptional = parcel .readInt() == 1;
            }
            statisticsData .a = firstOptional;
            if (parcel .readInt() < 0) {
                secondOptional = null;
            } else {
                secondOptional = parcel .readInt() == 1;
            }
            statisticsData .c = secondOptional;
            statisticsData .d = (parcel .readInt());
            statisticsData .b = (parcel .readInt());
            statisticsData .i = (parcel .readLong());
            return statisticsData;
        }

  private void writeInitialize(Initialize value, Parcel parcel, int flags) {

      if (value .data == null) {
          parcel .writeInt((-1));
      } else {
          parcel .writeInt((1));
          writeInitializeData(value .data, parcel, flags);
      }
  }

  private void writeInitializeData(InitializeData initializeData, Parcel parcel, int flags) {
      if (initializeData .a == null) {
          parcel .writeInt(-1);
      } else {
          parcel .writeInt(1);
          writeStatisticsData(initializeData .a, parcel, flags);
      }
  }

    /**
     * Each nullable Boolean is -1, or 1 followed by 0/1. Keep the order in step with
     * readStatisticsData.
     */
    private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
            parcel.writeLong(statisticsData.h);
            parcel.writeInt((statisticsData.e));
            parcel.writeInt((statisticsData.f));
            parcel.writeLong(statisticsData.g);
            if (statisticsData.a == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((1));
                parcel.writeInt(((statisticsData.a) ? 1 : 0));
            }
            if (statisticsData.c == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((1));
                parcel.writeInt(((statisticsData.c) ? 1 : 0));
            }
            parcel.writeInt((statisticsData.d));
            parcel.writeInt((statisticsData.b));
            parcel.writeLong(statisticsData.i);
        }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Null when null was wrapped or a -1 marker was read.
   */
  @Override
  public Initialize getParcel() {
    return initialize;
  }

}
