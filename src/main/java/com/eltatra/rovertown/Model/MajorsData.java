package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One major. Its position in the list is the index the app sends as the user's major.
 */
public class MajorsData {

    @SerializedName("name")
    String name;

    public String getName() {
        return name;
    }

}
