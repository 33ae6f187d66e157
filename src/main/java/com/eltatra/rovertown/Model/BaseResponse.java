/*
 * Common response fields that Gson fills from the responseCode, responseStatus and errors JSON
 * keys.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponse {

    @SerializedName("responseCode")
    protected Integer responseCode;

    @SerializedName("responseStatus")
    protected String responseStatus;

    @SerializedName("errors")
    protected List<String> errors;

    /**
     * Unboxes responseCode into an int, so it must be non-null when this is called.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public List<String> getErrors() {
        return errors;
    }

}
