/*
 * Holds the user's three discount notification switches. Gson fills them from JSON through the
 * SerializedName keys, and SettingsData$$Parcelable carries them across a Parcel through the
 * package-visible fields.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SettingsData {

    /**
     * The fields stay package-private so the wrapper in this package can read and set them
     * directly. The JSON key names, not the Java names, must match the incoming JSON.
     */
    @SerializedName("notify_new_discounts")
    boolean notifyNewDiscounts;

    @SerializedName("notify_nearby_discounts")
    boolean notifyNearbyDiscounts;

    @SerializedName("notify_expiring_discounts")
    boolean notifyExpiringDiscounts;

    /**
     * The wrapper's read path needs this constructor: it builds an empty object and then sets each
     * flag. All flags start false.
     */
    public SettingsData() {

    }

    public SettingsData(boolean notifyNewDiscounts, boolean notifyNearbyDiscounts, boolean notifyExpiringDiscounts) {
        this.notifyNewDiscounts = notifyNewDiscounts;
        this.notifyNearbyDiscounts = notifyNearbyDiscounts;
        this.notifyExpiringDiscounts = notifyExpiringDiscounts;
    }

    public boolean getNotifyNewDiscounts() {
        return notifyNewDiscounts;
    }

    public void setNotifyNewDiscounts(boolean notifyNewDiscounts) {
        this.notifyNewDiscounts = notifyNewDiscounts;
    }

    public boolean getNotifyNearbyDiscounts() {
        return notifyNearbyDiscounts;
    }

    public void setNotifyNearbyDiscounts(boolean notifyNearbyDiscounts) {
        this.notifyNearbyDiscounts = notifyNearbyDiscounts;
    }

    public boolean getNotifyExpiringDiscounts() {
        return notifyExpiringDiscounts;
    }

    public void setNotifyExpiringDiscounts(boolean notifyExpiringDiscounts) {
        this.notifyExpiringDiscounts = notifyExpiringDiscounts;
    }
}
