/*
 * Holds a response whose feed items Gson fills from the JSON key "notifications". The @Parcel mark
 * and the package-private list let the same-package parcel wrapper read and write it directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Feed extends BaseResponse {

    @SerializedName("notifications")
    List<FeedData> feedDataList;

    public Feed() {
    }

    public Feed(List<FeedData> feedDataList) {
        this.feedDataList = feedDataList;
    }

    public List<FeedData> getFeedDataList() {
        return feedDataList;
    }

    public void setFeedDataList(List<FeedData> feedDataList) {
        this.feedDataList = feedDataList;
    }
}
