/*
 * Holds the StatisticsData found under the JSON key statistics; Statistics$$Parcelable carries it
 * through a Parcel.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Statistics {

    @SerializedName("statistics")
    StatisticsData statisticsData;

    public StatisticsData getStatisticsData() { return statisticsData; }
}
