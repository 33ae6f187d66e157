/*
 * Holds one entry of a Payload batch. The constructor fills all seven fields, Gson writes them
 * under the annotated keys, and afterwards only rssi and date can change, through their setters.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One beacon reading, with the same keys as the single backgroundBeacon form.
 */
public class PayloadItem {

    @SerializedName("device_uid")
    String deviceUid;
    @SerializedName("beacon_uid")
    String beaconUid;
    /**
     * Because meters is a float, Gson writes it as a JSON number with a fractional part, so 2
     * becomes 2.0.
     */
    @SerializedName("meters")
    float meters;
    @SerializedName("rssi")
    int rssi;
    @SerializedName("minor")
    int minor;
    @SerializedName("major")
    int major;
    @SerializedName("date")
    int date;

    public PayloadItem(String deviceUid, String beaconUid, float meters, int rssi, int minor, int major, int date) {
        this.deviceUid = deviceUid;
        this.beaconUid = beaconUid;
        this.meters = meters;
        this.rssi = rssi;
        this.minor = minor;
        this.major = major;
        this.date = date;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setDate(int date) {
        this.date = date;
    }

}
