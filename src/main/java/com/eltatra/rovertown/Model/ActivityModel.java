/*
 * Holds the ActivityData list that Gson maps from the JSON key "activity". The getter returns the
 * list itself, which is null when the key is absent.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ActivityModel {
    @SerializedName("activity")
    List<ActivityData> activities;

    public List<ActivityData> getActivityData() {
        return activities;
    }

}
