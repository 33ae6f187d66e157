/*
 * Holds an age-restriction flag and a minimum age, read from the JSON keys "age_restriction" and
 * "minimum_age".
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserRestriction {
    /**
     * Both fields are boxed and unset by the no-argument constructor, so they stay null when a key
     * is absent.
     */
    @SerializedName("minimum_age")
    Integer minimumAge;
    @SerializedName("age_restriction")
    Boolean ageRestriction;

    public UserRestriction() {
    }

    public UserRestriction(Boolean ageRestriction, Integer minimumAge) {
        this.ageRestriction = ageRestriction;
        this.minimumAge = minimumAge;
    }

    public Boolean getAge_restriction() {
        return ageRestriction;
    }

    public Integer getMinimum_age() {
        return minimumAge;
    }

}
