/*
 * Wraps the "leaderboard" JSON object, which Gson maps into a LeaderboardData, and exposes it
 * read-only through the getter.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Leaderboard
{
    @SerializedName("leaderboard")
    LeaderboardData leaderboardData;

    public LeaderboardData getLeaderboardData()
    {
        return leaderboardData;
    }
}
