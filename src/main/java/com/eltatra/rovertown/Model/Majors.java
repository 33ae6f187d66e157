package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Gson envelope for the list of majors under the "majors" key.
 */
public class Majors {

    @SerializedName("majors")
    List<MajorsData> majors;

    public List<MajorsData> getMajors() {
        return majors;
    }

}
