package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Gson envelope for one leaderboard per requested time filter, under the "items" key.
 */
public class LeaderboardPayload {

    @SerializedName("items")
    List<LeaderboardData> items;

    public List<LeaderboardData> getItems() {
        return items;
    }

}
