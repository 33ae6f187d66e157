/*
 * Gson and Parceler model describing a barcode: its encode format, value, url and an exists flag.
 * Because exists is a boxed Boolean, it stays null when the JSON omits it, so getExists can return
 * null.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BarcodeData {

    @SerializedName("exists")
    Boolean exists;

    @SerializedName("encode_format")
    String encodeFormat;

    @SerializedName("value")
    String value;

    @SerializedName("url")
    String url;

    public BarcodeData() {
    }

    public BarcodeData(Boolean exists, String encodeFormat, String value, String url) {
        this.exists = exists;
        this.encodeFormat = encodeFormat;
        this.value = value;
        this.url = url;
    }

    public Boolean getExists() {
        return exists;
    }

    public String getEncodeFormat() {
        return encodeFormat;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }
}
