/*
 * Gson model whose only content is a CommentData read from the comment key.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Comment {

    @SerializedName("comment")
    CommentData commentData;

    public CommentData getCommentData() {
        return commentData;
    }
}
