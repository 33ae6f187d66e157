/*
 * Holds one leaderboard: the ranked item list, the current user's rank and a time value, filled by
 * Gson or set through setters. getMockItems builds fixed sample data through those same setters.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LeaderboardData
{
    @SerializedName("items")
    List<LeaderboardItemData> items;

    @SerializedName("user_rank")
    int userRank;

    @SerializedName("time")
    int time;

    public int getUserRank()
    {
        return userRank;
    }

    public void setUserRank(int userRank)
    {
        this.userRank = userRank;
    }

    public int getTime()
    {
        return time;
    }

    public void setTime(int time)
    {
        this.time = time;
    }

    public List<LeaderboardItemData> getItems()
    {
        return items;
    }

    public void setItems(List<LeaderboardItemData> items)
    {
        this.items = items;
    }

    public static LeaderboardData getMockItems()
    {
        LeaderboardData data =  new LeaderboardData();
        ArrayList<LeaderboardItemData> items = new ArrayList<>();

        for (int i = 0; i < 20; i++)
        {
            // Builds 20 entries whose bone count falls as rank rises: i = 0 gives rank 1 with 20
            // bones, and i = 19 gives rank 20 with 1 bone. All entries share one user id, nickname
            // and school and have a null image.
            LeaderboardItemData item = new LeaderboardItemData(41551,
                                                               "Sam Sample",
                                                               "Midwestern University of Boring",
                                                               20-i, null, i+1);

            items.add(item);
        }


        data.setItems(items);
        data.setUserRank( 1 );
        data.setTime(-1);

        return data;
    }
}
