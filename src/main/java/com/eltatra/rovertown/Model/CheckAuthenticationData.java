package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CheckAuthenticationData {

    // Note: Variables should be package level accessible for Parceler creating instances of object
    @SerializedName("email")
    String email;

    /**
     * Primitive int, so an absent user_id deserializes as 0 rather than null.
     */
    @SerializedName("user_id")
    int userId;

    public CheckAuthenticationData() {
    }

    public CheckAuthenticationData(String email, int userId) {
        this.email = email;
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public int getUserId() {
        return userId;
    }
}
