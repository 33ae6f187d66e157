/*
 * Wraps UserData under the JSON key "user"; the no-argument constructor fills in an empty UserData
 * rather than null.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class User {

    @SerializedName("user")
    UserData userData;

    public User() {
        userData = new UserData();
    }

    public User(UserData userData) {
        this.userData = userData;
    }

    public UserData getUserData() {
        return userData;
    }
}
