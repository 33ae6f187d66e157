/*
 * Represents one leaderboard row: a user's id, rank, school, nickname, image and bone count. It is
 * filled by Gson from the JSON keys or through the constructors, and extends BaseData for its list
 * item type.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LeaderboardItemData extends BaseData
{
    @SerializedName("user_id")
    int userId;

    @SerializedName("rank")
    int rank;

    @SerializedName("school")
    String school;

    @SerializedName("nickname")
    String nickName;

    @SerializedName("image")
    String image;

    @SerializedName("bone_count")
    int boneCount;

    /**
     * Passes the list item type to the BaseData constructor and leaves all row fields at their
     * defaults.
     */
    public LeaderboardItemData(ListItemType itemType)
    {
        super(itemType);
    }

    public LeaderboardItemData() {}

    /**
     * Argument order differs from field order, with rank last; itemType is left to BaseData's
     * no-argument constructor.
     */
    public LeaderboardItemData(int userId, String nickName, String school, int boneCount, String image, int rank)
    {
        this.userId = userId;
        this.nickName = nickName;
        this.school = school;
        this.boneCount = boneCount;
        this.image = image;
        this.rank = rank;
    }

    public int getUserID()
    {
        return userId;
    }

    public String getNickName()
    {
        return nickName;
    }

    public String getSchool()
    {
        return school;
    }

    public int getBoneCount()
    {
        return boneCount;
    }

    public String getImage()
    {
        return image;
    }

    public int getRank()
    {
        return rank;
    }
}
