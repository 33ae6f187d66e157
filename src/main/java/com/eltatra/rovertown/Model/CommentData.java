/*
 * Holds one comment as parsed by Gson, with a nested CommentUser, and inherits from BaseData the
 * itemType that the parcel wrappers save by name. The fields are package-private so the parcel
 * wrappers in this package can set them directly. The setters let callers change votes, reported
 * state and the other fields after parsing.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CommentData extends BaseData {

    @SerializedName("id")
    int id;

    @SerializedName("user")
    CommentUser commentUser;

    @SerializedName("votes")
    int votes;

    @SerializedName("comment")
    String comment;

    @SerializedName("image")
    String image;

    @SerializedName("reported")
    boolean reported;

    @SerializedName("created")
    long created;

    public CommentData() {
        super();
    }

    /**
     * Sets only the item type through BaseData; every comment field keeps its default value of 0,
     * null or false.
     */
    public CommentData(BaseData.ListItemType itemType) {
        super(itemType);
    }

    /**
     * Does not set itemType. The implicit super() leaves it to whatever BaseData's no-argument
     * constructor assigns.
     */
    public CommentData(int id, CommentUser commentUser, int votes, String comment, String image, boolean reported, long created) {
        this.id = id;
        this.commentUser = commentUser;
        this.votes = votes;
        this.comment = comment;
        this.image = image;
        this.reported = reported;
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CommentUser getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(CommentUser commentUser) {
        this.commentUser = commentUser;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isReported() {
        return reported;
    }

    public void setIsReported(boolean reported) {
        this.reported = reported;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }
}
