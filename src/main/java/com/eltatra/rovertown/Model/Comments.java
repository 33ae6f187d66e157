/*
 * Holds the comment list that Gson fills from a JSON "comments" array; getCommentData returns that
 * same list, which stays null when the key is absent.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Comments{

    @SerializedName("comments")
    List<CommentData> commentData;

    public List<CommentData> getCommentData() {
        return commentData;
    }

}
