/*
 * Holds a comment author's id, name and vote count. The SerializedName keys map these fields to
 * the JSON fields id, name and voted for Gson, and @Parcel lets the Parceler wrapper copy the
 * fields directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CommentUser {

    @SerializedName("id")
    int userId;
    @SerializedName("name")
    String userName;
    @SerializedName("voted")
    int voteCount;

    /**
     * Starts with id 0, an empty name and zero votes, so a user built this way has an empty rather
     * than a null name.
     */
    public CommentUser() {
        userId = 0;
        userName = "";
        voteCount = 0;
    }

    /**
     * Builds a user known only by name; the id and vote count stay 0.
     */
    public CommentUser(String name){
        userId = 0;
        userName = name;
        voteCount = 0;
    }

    public CommentUser(int id, String name, int voted) {
        userId = id;
        userName = name;
        voteCount = voted;
    }

    /**
     * @return The id
     */
    public int getId() {
        return userId;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.userId = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return userName;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.userName = name;
    }

    /**
     * @return The voted
     */
    public int getVoted() {
        return voteCount;
    }

    /**
     * @param voted The voted
     */
    public void setVoted(int voted) {
        this.voteCount = voted;
    }

}
