package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;
import com.eltatra.rovertown.ListItem.LeaderboardItem;

public class LeaderboardMeta
{
    @SerializedName("item")
    LeaderboardItem leaderboardItem;

    public LeaderboardItem getLeaderboardItem()
    {
        return leaderboardItem;
    }
}
