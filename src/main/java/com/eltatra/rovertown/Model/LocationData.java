/*
 * Gson fills the six contact fields from the JSON keys named in their annotations, and Parceler
 * wraps the object as a Parcelable. The no-argument constructor serves deserialization, and the
 * full constructor builds one in code.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A store's address and contact details. The fields stay package-private so the Parcelable
 * wrappers can read and set them directly.
 */
@Parcel
public class LocationData {

    @SerializedName("address")
    String address;
    @SerializedName("city")
    String city;
    @SerializedName("state")
    String state;
    @SerializedName("zip")
    String zip;
    /**
     * This is the only field here without a getter; it is set by Gson or by the full constructor.
     */
    @SerializedName("website")
    String website;
    @SerializedName("phone")
    String phone;

    /**
     * Parceler's default instantiation needs this public no-argument constructor.
     */
    public LocationData() {
    }

    public LocationData(String address, String city, String state, String zip, String website, String phone) {
        this.address = address;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.website = website;
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }

}
