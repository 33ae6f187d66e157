/*
 * Single message entry (subject, message, received_date) filled by Gson from JSON. The fields are
 * package-private so the parcel wrappers can set them without setters.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BonesData {

    @SerializedName("subject")
    String subject;

    @SerializedName("message")
    String message;

    /**
     * This is a primitive long, so a missing received_date key leaves 0 rather than null.
     */
    @SerializedName("received_date")
    long receivedDate;

    public BonesData() {
    }

    public BonesData(String subject, String message, long receivedDate) {
        this.subject = subject;
        this.message = message;
        this.receivedDate = receivedDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public long getReceived_date() {
        return receivedDate;
    }
}
