/*
 * Gson and Parceler response model carrying the "badges" JSON array as an ArrayList of BadgeData,
 * plus the code, status and errors from BaseResponse. The getter and setter hand the list over
 * without copying it.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Badges extends BaseResponse {

    @SerializedName("badges")
    ArrayList<BadgeData> badgesData;

    public Badges() {

    }

    public Badges(ArrayList<BadgeData> badgesData) {
        this.badgesData = badgesData;
    }

    public ArrayList<BadgeData> getBadgesData() {
        return badgesData;
    }

    public void setBadgesData(ArrayList<BadgeData> badgesData) {
        this.badgesData = badgesData;
    }
}
