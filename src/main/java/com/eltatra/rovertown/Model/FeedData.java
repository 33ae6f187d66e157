/*
 * Holds one feed item read from JSON by Gson, with each field bound to a snake_case key by
 * @SerializedName, and marks it for Parceler so FeedData$$Parcelable can pass it between Android
 * components. The fields are package-private so that wrapper can read and set them directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FeedData extends TypedItem {
    @SerializedName("subject")
    String subject;

    @SerializedName("message")
    String message;

    /**
     * The JSON key sent_date maps to the long sentDate, which stays 0 when the key is absent.
     */
    @SerializedName("sent_date")
    long sentDate;

    @SerializedName("associated_object")
    String associatedObject;

    @SerializedName("store")
    StoreData store;

    //Parceler required constructor
    public FeedData() {

    }

    public FeedData(String subject, String message, long sentDate, String associatedObject, StoreData store) {
        this.subject = subject;
        this.message = message;
        this.sentDate = sentDate;
        this.associatedObject = associatedObject;
        this.store = store;
    }

    public FeedData(int itemType) {
        super(itemType);
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public long getSentDate() {
        return sentDate;
    }

    public String getAssociatedObject() {
        return associatedObject;
    }

    public StoreData getStoreData() {
        return store;
    }
}
