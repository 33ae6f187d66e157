/*
 * Title and content pair filled by Gson from the JSON keys "title" and "content". The parcel
 * wrapper sets the package-private fields directly after calling the no-argument constructor.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AboutThisAppData {

    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;

    public AboutThisAppData() {
    }

    public AboutThisAppData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
