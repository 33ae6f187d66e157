/*
 * Holds the "statistics" JSON object that Gson maps into this class, exposed read-only through its
 * getter.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InitializeData
{
    @SerializedName("statistics")
    StatisticsData statisticsData;

    public StatisticsData getStatisticsData()
    {
        return statisticsData;
    }
}
