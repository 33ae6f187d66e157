/*
 * Models a store as Gson fills it from JSON: nested categories, beacons, location, user state and
 * discounts, plus an itemType with no @SerializedName key that defaults to 0. Fields are
 * package-private because StoreData$$Parcelable assigns them directly when rebuilding a store from
 * a Parcel, so making them private would break that wrapper. checkTapBeacon decides whether a
 * detected beacon counts as a tap on this store.
 */
package com.eltatra.rovertown.Model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.parceler.Parcel;
import com.eltatra.rovertown.Util.RTConstants;

@Parcel
public class StoreData {

    int itemType = 0;

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("logo")
    String logo;
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("online_only")
    int onlineOnly;
    @SerializedName("categories")
    List<CategoryData> categoryDataList;
    @SerializedName("beacons")
    List<BeaconData> beaconDataList;
    @SerializedName("location")
    LocationData locationData;
    @SerializedName("user")
    StoreUserData userData;
    @SerializedName("discounts")
    List<DiscountData> discountDataList;

    /**
     * Needed by StoreData$$Parcelable, which creates an empty store and then fills every field
     * from the Parcel.
     */
    public StoreData() {

    }

    public StoreData(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType and onlineOnly at their default 0, since neither is a parameter.
     */
    public StoreData(String id, String name, String logo, String latitude, String longitude, List<CategoryData> categoryDataList, List<BeaconData> beaconDataList, LocationData locationData, StoreUserData userData, List<DiscountData> discountDataList) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.categoryDataList = categoryDataList;
        this.beaconDataList = beaconDataList;
        this.locationData = locationData;
        this.userData = userData;
        this.discountDataList = discountDataList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }


    /**
     * Returns the int as stored from online_only rather than a boolean, so callers compare the
     * value themselves.
     */
    public int isOnlineOnly() {
        return onlineOnly;
    }

    public List<CategoryData> getCategoryDataList() {
        return categoryDataList;
    }

    public List<BeaconData> getBeaconDataList() {
        return beaconDataList;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public StoreUserData getUserData() {
        return userData;
    }

    public List<DiscountData> getDiscountDataList() {
        return discountDataList;
    }

    public void setDiscountDataList(List<DiscountData> discountDataList) {
        this.discountDataList = discountDataList;
    }

    /**
     * Returns true only when the beacon's signal passes the threshold and its first identifier
     * matches, ignoring case, the uid of the tap-to-redeem beacon picked from beaconDataList.
     */
    public boolean checkTapBeacon(Beacon beacon){
        // A lower RSSI means a weaker signal, so a reading below the threshold is treated as too
        // far away to count as a tap.
        if (beacon.getRssi() < RTConstants.BEACON_TAP_DISTANCE) {
            Log.d("RoverTown", "We found beacon " + beacon.getId1() + " but distance is too long" + beacon.getDistance());
            return false;
        } else {
            // The last beacon marked as tap-to-redeem wins
            BeaconData tappableBeacon = null;
            for (BeaconData beaconData : beaconDataList) {
                // A null tapToRedeem counts as not tappable; checking for null first avoids
                // unboxing a null Boolean.
                if (beaconData.tapToRedeem != null && beaconData.tapToRedeem) {
                    tappableBeacon = beaconData;
                }
            }
            if (tappableBeacon == null) {
                Log.d("RoverTown", "We found beacon " + beacon.getId1() + " but there is no beacon that tappable in api");
                return false;
            } else {
                // Concatenating with an empty string turns the identifier into text, and
                // upper-casing both sides makes letter case irrelevant. Only the one chosen beacon
                // is compared, so an earlier tappable beacon never matches.
                if (("" + beacon.getId1()).toUpperCase().equals(tappableBeacon.getUid().toUpperCase())) {
                    Log.d("RoverTown", "We found beacon " + beacon.getId1() + " and tapped to it. Success");
                    return true;
                } else {
                    Log.d("RoverTown", "We found beacon " + beacon.getId1() + " but no match with api data");
                    return false;
                }
            }
        }
    }
}
