/*
 * Maps the JSON key "item" to a single LeaderboardItemData for Gson and exposes it through a
 * getter.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

public class LeaderboardMeta
{
    @SerializedName("item")
    LeaderboardItemData leaderboardItem;

    public LeaderboardItemData getLeaderboardItem()
    {
        return leaderboardItem;
    }
}
