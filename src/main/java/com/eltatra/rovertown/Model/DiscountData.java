/*
 * Holds one discount as received from the API, with fields mapped through Gson's @SerializedName
 * keys, plus a few app-side flags. DiscountData$$Parcelable reads and writes these package-private
 * fields directly. Besides plain getters, the geo methods combine the store's string latitude and
 * longitude, the optional geoRange, and the onlineOnly, enforcedGeo and geoException flags with
 * RTGPSTracker.mileDistanceFrom to decide whether a user position can redeem the discount.
 * isLockedOut and isValidGeoDiscount add the statistics lockout checks on top of that, and the id
 * helpers turn string ids into ints, giving 0 or false on failure. Adding or renaming a field here
 * also needs matching changes to the parcel wrapper's write and read order.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.text.DecimalFormat;
import java.util.TimeZone;

import org.parceler.Parcel;

/**     A discount's details, deserialized with Gson and parceled with Parceler.
 */


@Parcel
public class DiscountData{

    //App-side state
        boolean defaultToExpanded = false;
        /**
         * Like defaultToExpanded, these values are set by the app and not by the API response, yet
         * the parcel wrapper still writes and reads them.
         */
        boolean hasBeenCondensed = false;
        int itemType;
        boolean tutorialMock;


    //Fields mapped from the API response
    @SerializedName("store")
        StoreData storeData;
    @SerializedName("id")
        String discountId;
    @SerializedName("description")
        String description;
    @SerializedName("fine_print")
        String finePrintText;
    @SerializedName("image")
        String bannerURL;
    @SerializedName("list_hidden")
        Boolean listHidden;
    @SerializedName("tap_to_redeem")
        Boolean tapToRedeem;
    @SerializedName("uses_remaining")
        int usesRemaining;
    @SerializedName("url")
        String url;
    @SerializedName("days_valid")
        DaysValidData daysValidData;
    @SerializedName("code")
        BarcodeData barcodeData;
    /**
     * An int rather than a boolean; isOnlineOnly treats only the value 1 as online-only.
     */
    @SerializedName("online_only")
        int onlineOnly;
    @SerializedName("require_id")
        boolean requiresStudentId;
    @SerializedName("enforce_geo")
        boolean enforcedGeo;
    @SerializedName("geo_exception")
        boolean geoException;
    @SerializedName("order_url")
        String orderUrl;
    @SerializedName("order_phone")
        String orderPhone;
    /**
     * Kept as text and parsed by isWithinGeo into a range in miles, with a fallback to .085 when
     * it is missing or not a number.
     */
    @SerializedName("geo_range")
        String geoRange;
    @SerializedName("statistics")
        StatisticsData statisticsData;
    @SerializedName("user_restrictions")
        UserRestriction userRestrictions;
    @SerializedName("comment_count")
        int commentCount;
    @SerializedName("created")
        int created;
        @SerializedName("user_saved")
        boolean userSaved;
    /**
     * Stored as an int, although getLastRedeemTime widens it to long.
     */
    @SerializedName("user_last_redeem")
        int lastRedeemTime;

    /**
     * The parcel wrapper creates discounts with this no-argument constructor before filling the
     * fields, so it must stay available.
     */
    public DiscountData(){}
    public DiscountData(String id){this.discountId = id;}
    /**
     * Sets only itemType and leaves every API field at its default.
     */
    public DiscountData(int itemType){
        this.itemType = itemType;
    }
    /**
     * Sets every API-mapped field except userSaved; the app-side flags keep their defaults.
     */
    public DiscountData(String discountId, String description, String finePrintText,
                        String bannerURL, Boolean listHidden, Boolean tapToRedeem,
                        int usesRemaining, String url, DaysValidData daysValidData,
                        BarcodeData barcodeData, int onlineOnly, boolean requiresStudentId,
                        boolean enforcedGeo, boolean geoException, String orderUrl,
                        String orderPhone, String geoRange, StatisticsData statisticsData,
                        UserRestriction userRestrictions, int commentCount, int created,
                        StoreData storeData, int lastRedeemTime) {
        this.discountId = discountId;
        this.description = description;
        this.finePrintText = finePrintText;
        this.bannerURL = bannerURL;
        this.listHidden = listHidden;
        this.tapToRedeem = tapToRedeem;
        this.usesRemaining = usesRemaining;
        this.url = url;
        this.daysValidData = daysValidData;
        this.barcodeData = barcodeData;
        this.onlineOnly = onlineOnly;
        this.requiresStudentId = requiresStudentId;
        this.enforcedGeo = enforcedGeo;
        this.geoException = geoException;
        this.orderUrl = orderUrl;
        this.orderPhone = orderPhone;
        this.geoRange = geoRange;
        this.statisticsData = statisticsData;
        this.userRestrictions = userRestrictions;
        this.commentCount = commentCount;
        this.created = created;
        this.storeData = storeData;
        this.lastRedeemTime = lastRedeemTime;
    }

        public boolean getDefaultToExpanded(){return defaultToExpanded;}
        public void setDefaultToExpanded(boolean b){defaultToExpanded = b;}
        public boolean getHasBeenCondensed(){return hasBeenCondensed;}
        public void setHasBeenCondensed(boolean b){hasBeenCondensed = b;}
        public int getItemType() {
        return itemType;
    }
        public void setItemType(int itemType) {
        this.itemType = itemType;
    }
        public String getId(){return discountId;}
        public void setId(String id){this.discountId = id;}

    public String getDescription(){return description;}
    public String getFinePrintText(){return finePrintText;}
    public String getBannerURL(){return bannerURL;}
    public Boolean getListHidden(){return listHidden;}
    public Boolean getTapToRedeem(){return tapToRedeem;}
    public String getUrl(){return url;}

    public DaysValidData getDaysValidData(){return daysValidData;}
    public BarcodeData getBarcodeData(){return barcodeData;}
    public StatisticsData getStatisticsData(){return statisticsData;}
    public void setStatisticsData(StatisticsData data){this.statisticsData = data;}
    public UserRestriction getUserRestrictions(){return userRestrictions;}

    /**
     * Returns false when there are no restrictions; otherwise it passes on the restriction's own
     * age flag.
     */
    public Boolean isAgeTrigger(){
        if(userRestrictions == null) return false;
        return userRestrictions.getAge_restriction();
    }
    /**
     * -1 means no age trigger; the minimum age is read only after isAgeTrigger has confirmed that
     * restrictions exist.
     */
    public int getTriggerMinimumAge(){
        if(!isAgeTrigger()) return -1;
        return userRestrictions.getMinimum_age();
    }

    public int getCreated(){return created;}

    /**
     * Never returns null. A missing store yields a new empty StoreData that is not stored in the
     * field, so each call gets a different instance.
     */
    public StoreData getStoreData(){
        if(storeData == null){return new StoreData();}
        else return storeData;
    }
    public void setStoreData(StoreData data){
        this.storeData = data;
    }
    public boolean isOnlineOnly(){return onlineOnly == 1;}
    public boolean requiresStudentID(){return requiresStudentId;}
    public boolean isEnforcedGeo(){return enforcedGeo;}
    public boolean isGeoException(){return geoException;}
    public String getGeoRange(){return geoRange;}
    public String getOrderUrl(){return orderUrl;}
    public String getOrderPhone(){return orderPhone;}
    public boolean isUserSaved(){return userSaved;}
    public void setUserSaved(boolean b){userSaved = b;}
    public int getCommentCount(){return commentCount;}
    public boolean isTutorialMock(){return tutorialMock;}
    public void setTutorialMock(boolean b){tutorialMock = b;}
    public long getLastRedeemTime(){return lastRedeemTime;}

    public int getUsesRemaining(){return usesRemaining;}
    public void setLastRedeemTime(int time){lastRedeemTime = time;}

    /**     Return true if the queried geo location is within range of the store.
     * @return boolean
     */
    public boolean isWithinGeo(float latitude, float longitude){
        float storeLongitude, storeLatitude;
        // Default range in miles, used when geoRange is null or not a number. For example, a
        // geoRange of "0.5" means the user qualifies only within half a mile of the store.
        float range = .085f;
        // If the store's coordinates are missing or can't be parsed, the check returns false.
        // getStoreData is never null, so any failure here comes from the coordinate strings.
        try {
            storeLatitude = Float.parseFloat(getStoreData().getLatitude());
            storeLongitude = Float.parseFloat(getStoreData().getLongitude());
        }catch(Exception e){return false;}
        try{
            range = Float.parseFloat(geoRange);
        }catch (NumberFormatException | NullPointerException e){
            //If the range can't be parsed (or isn't set), fall back to the default range.
            range = .085f;
        }

        // The comparison is strictly less than, so a distance equal to the range counts as
        // outside.
        return RTGPSTracker.mileDistanceFrom(latitude, longitude, storeLatitude, storeLongitude) < range; //in miles

    }

    /**     Does basic geo checking to make sure an offer is redeemable.
     */
    public boolean isRedeemableGeo(float userLatitude, float userLongitude){
        // The checks run in order: online-only and non-enforced discounts pass at once, a geo
        // exception passes next, and only then does the user's position matter.
        if(isOnlineOnly()) return true;//no geo needed.
        if(!enforcedGeo) return true;
        if(!isGeoException())if( !(isWithinGeo(userLatitude, userLongitude)) ) return false;

        return true;
    }

    /**
     * Distance in miles from the user to the store. If the store coordinates can't be parsed, the
     * user's own coordinates replace them, so the distance is measured from the user's point to
     * itself instead of failing.
     */
    public double getDistance(float userLatitude, float userLongitude){
        float storeLongitude, storeLatitude;
        try {
            storeLatitude = Float.parseFloat(getStoreData().getLatitude());
            storeLongitude = Float.parseFloat(getStoreData().getLongitude());
        }catch(Exception e){storeLatitude = userLatitude; storeLongitude = userLongitude;}

        return RTGPSTracker.mileDistanceFrom(userLatitude, userLongitude, storeLatitude, storeLongitude); //in miles

    }

    public String getStringDistance(float userLatitude, float userLongitude){
        // The pattern keeps at most one decimal digit and drops a trailing zero, so 2.34 miles
        // shows as "2.3" and 12.0 shows as "12".
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(getDistance(userLatitude, userLongitude));
    }

    //extra methods to parse data.
    public int getIntegerID(){
        int d;
        // A null or non-numeric id yields 0, so 0 can't be told apart from a real id of 0;
        // isIntegerID answers that question.
        try {
            d = Integer.parseInt(getId());
        }catch (Exception e){
            d = 0;
        }
        return d;
    }
    public boolean isIntegerID(){
        try{
            Integer.parseInt(getId());
        }catch(Exception e){return false;}
        return true;
    }

    /**
     * Returns 0 when there is no store, when its id is null, or when the id is not numeric.
     */
    public int getIntegerStoreID(){
        int d = 0;
        if(storeData != null) {
            String id = getStoreData().getId();
            if( id != null) {
                try {
                    d = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    //non-numeric store id, keep 0
                }
            }
        }
        return d;
    }
    /**
     * getStoreData is never null here, so a missing store passes a null id to parseInt, which
     * throws, and the method returns false.
     */
    public boolean isIntegerStoreID(){

        try{
            Integer.parseInt(getStoreData().getId());
        }catch(Exception e){return false;}
        return true;
    }

    /**
     * Locked out when the statistics time state is anything other than 2, when the use lockout is
     * set, or when isRedeemableGeo fails. statisticsData is used without a null check, so it must
     * be set before this is called.
     */
    public boolean isLockedOut(float userLatitude, float userLongitude){

        long milliseconds = System.currentTimeMillis();

        return statisticsData.getLockedOutFromTimeState(milliseconds) != 2 || statisticsData.isLockedOutFromUse()  || !(isRedeemableGeo(userLatitude, userLongitude) );
    }

    /**
     * Unlike the geo part of isLockedOut, this calls isWithinGeo directly, so online-only,
     * non-enforced and geo-exception discounts still need the user to be within range.
     */
    public boolean isValidGeoDiscount(float userLatitude, float userLongitude){
        long milliseconds = System.currentTimeMillis();

        return (statisticsData.getLockedOutFromTimeState(milliseconds) == 2) && !(statisticsData.isLockedOutFromUse()) && isWithinGeo(userLatitude, userLongitude);

    }

    /**
     * Shifts the current epoch time by the default zone's offset at that instant, daylight saving
     * included; in a zone at UTC-5 the result is 18,000,000 ms less.
     */
    public static long getLocalTimeMilli(){
        long time = System.currentTimeMillis();
        return time + TimeZone.getDefault().getOffset(time);
    }
    /**
     * Applies the same shift to a given epoch time, using the offset in effect at that time.
     */
    public static long getLocalTimeMilli(long time){
        return time + TimeZone.getDefault().getOffset(time);
    }

}
