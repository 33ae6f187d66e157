/*
 * Holds one beacon record parsed from JSON by Gson, which maps keys such as tap_to_redeem_beacon
 * onto the fields, and exposes read-only getters. The fields are package-private so the parcel
 * wrapper in this package can read and write them directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BeaconData {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("minor")
    int minor;

    @SerializedName("major")
    int major;

    @SerializedName("uid")
    String uid;

    /**
     * This is a Boolean rather than a boolean, so a missing key stays null, and the parcel wrapper
     * keeps that null through its extra flag int.
     */
    @SerializedName("tap_to_redeem_beacon")
    Boolean tapToRedeem;

    public BeaconData() {
    }

    public BeaconData(String id, String name, int minor, int major, String uid, Boolean tapToRedeem) {
        this.id = id;
        this.name = name;
        this.minor = minor;
        this.major = major;
        this.uid = uid;
        this.tapToRedeem = tapToRedeem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMinor() {
        return minor;
    }

    public int getMajor() {
        return major;
    }

    public String getUid() {
        return uid;
    }

    public Boolean getTap_to_redeem() {
        return tapToRedeem;
    }
}
