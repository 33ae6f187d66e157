package com.eltatra.rovertown.Rest;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.Badges;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.Bones;
import com.eltatra.rovertown.Model.Category;
import com.eltatra.rovertown.Model.Discounts;
import com.eltatra.rovertown.Model.Feed;
import com.eltatra.rovertown.Model.FollowingStore;
import com.eltatra.rovertown.Model.Store;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.Foreground;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import unnamed.AuthHeaderInterceptor;
import unnamed.FeedRestCallback;
import unnamed.BonesRestCallback;
import unnamed.BadgesRestCallback;
import unnamed.BaseResponseRestCallback;
import unnamed.SilentResponseCallback;
import unnamed.SilentRestCallback;
import unnamed.CategoryRestCallback;
import unnamed.StoreRestCallback;
import unnamed.DiscountsRestCallback;
import unnamed.FollowStoreRestCallback;
import unnamed.UnfollowStoreRestCallback;
import unnamed.DialogSuccessRestCallback;
import unnamed.DialogCloseRestCallback;
import unnamed.FollowingStoreRestCallback;

/**
 * RTService.java sets up our Retrofit implementation, and contains
 * REST wrapper methods which show a loading dialog while the
 * network operations run and hand the responses to the callbacks.
 */
public class RTService {

    public static final String GENDER_MALE_VALUE = "Male";
    public static final String GENDER_FEMALE_VALUE = "Female";
    public static final String GENDER_OTHER_VALUE = "Unspecified";

    public static final String PLATFORM_TWITTER = "twitter";  // constants used for social sharing
    public static final String PLATFORM_EMAIL = "email";
    public static final String PLATFORM_SMS = "sms";
    public static final String PLATFORM_FACEBOOK = "facebook";

    /**
     * Replaced whenever setupRestClient() runs; every wrapper below reaches the server through
     * get().
     */
    private static RTEndpoint restClient;                     // our Rest Client
    private static String userToken = null;                   // auth token
    private static boolean loggedIn = false;
    private static AuthInterceptor authInterceptor;
    /**
     * Endpoint prefix for every RTEndpoint path. setupRestClient() takes it from the system
     * property "rt.api.url" when that is set.
     */
    private static String baseurl = "https://api.app.example/v1";
    private static String userId;                             // user id

    /**
     * Same flag as getIsUserLoggedIn().
     */
    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Same value as getUserToken().
     */
    public static String getUserTokenString() {
        return userToken;
    }

    // Private constructor; RTService only has static members
    private RTService() {
    }

    static {
        // Runs once when the class loads, so get() and setLockedOutListener() have a client and
        // interceptor before any caller reaches them.
        setupRestClient();
    }

    // Here we define the RT Service, with the RTEndpoint
    public static RTEndpoint get() {
        // Returns the endpoint built by the most recent setupRestClient() call.
        return restClient;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static String getBaseUrl() {
        return baseurl;
    }

    public static String getUserID() {
        return userId;
    }

    public static boolean getIsUserLoggedIn() {
        return loggedIn;
    }

    /**
     * Attaches to the interceptor that exists now. setupRestClient() creates a new one, so call
     * this again after any later setupRestClient() call.
     */
    public static void setLockedOutListener(AuthInterceptor.LockedOutCallListener listener) {
        authInterceptor.setLockedOutCallListener(listener);
    }

    /**
     * This is the only place in the class that writes loggedIn. It is true for a non-null token
     * and false when token is null.
     */
    public static void setUserToken(String token) {
        userToken = token;
        loggedIn = token != null;
    }

    public static void setUserID(String userId) {
        RTService.userId = userId;
    }

    /**
     * Public and repeatable. Each call builds a new client and a new AuthInterceptor, dropping any
     * locked-out listener set on the old one.
     */
    public static void setupRestClient() {

        // Gson
        Gson gson = new GsonBuilder().setDateFormat("yyyy'-'MM'-'dd").create();

        // Instantiate the OkHttp client
        OkHttpClient client = new OkHttpClient();

        // Create a new instance of an {@link AuthInterceptor}
        authInterceptor = new AuthInterceptor();
        // Added at the OkHttp level, so it sees every HTTP call. This is separate from the
        // Retrofit-level AuthHeaderInterceptor set below.
        client.interceptors().add(authInterceptor);

        baseurl = System.getProperty("rt.api.url", baseurl);

        // Now that we've created and configured our client adapter, we can construct the Retrofit client
        // and define our endpoints.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(baseurl)
                .setConverter(new GsonConverter(gson))
                .setRequestInterceptor(new AuthHeaderInterceptor())
                .setClient(new OkClient(client))
                .build();

        // Define our endpoint
        restClient = restAdapter.create(RTEndpoint.class);
    }


    /**
     * Get discount categories
     *
     * @param latitude
     * @param longitude
     * @param context
     */
    public static void getDiscountCategories(float latitude, float longitude, Context context, RestModelListener<Category> categoryListener) {
        // Show a progress dialog indicating to the user that work is being performed
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading categories...");
        get().getNearbyCategories(latitude, longitude, new CategoryRestCallback(progress, context, categoryListener));
    }


    /**
     * Returns a store that matches the provided ID/
     *
     * @param storeId
     * @param context
     * @param restListener
     */
    public static void getStoreById(String storeId, final Context context, final RestModelListener<Store> restListener) {

        // Show a progress dialog indicating to the user that work is being performed
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading Store...");
        get().getStore(storeId, new StoreRestCallback(progress, context, restListener));
    }


    /**
     * Returns discounts, verified discounts, latest discounts, or online discounts based on nearby location, page, limit and discount type
     *
     * @param latitude
     * @param longitude
     * @param page
     * @param limit
     * @param type
     * @param categoryId
     * @param searchQuery
     * @param sortby
     * @param sortOrder
     * @param context
     * @param showLoading
     * @param restListener
     */
    public static void getDiscounts(float latitude, float longitude, int page, int limit, RTEnums.GetDiscountType type,
                                    int categoryId, String searchQuery, String sortby, String sortOrder, Context context, boolean showLoading,
                                    RestModelListener<Discounts> restListener) {

        // Show a progress dialog indicating to the user that work is being performed
        String loadingMessage = type == RTEnums.GetDiscountType.SEARCH ? "Searching discounts..." : "Loading discounts...";
        // A dialog is built in both branches so the callback always receives a non-null one. With
        // showLoading false it is built but never shown.
        MaterialDialog progress;

        if (showLoading) {
            progress = RTAlertDialog.getLoadingDialogBuilder(context, loadingMessage).build();
            progress.show();
        }
        else
            progress = RTAlertDialog.getLoadingDialogBuilder(context, loadingMessage).build();

        DiscountsRestCallback callback = new DiscountsRestCallback(progress, restListener, context);

        // A null type throws NullPointerException here. categoryId is only sent for CATEGORY, and
        // searchQuery, sortby and sortOrder only for SEARCH.
        switch (type) {
            case ALL:
                get().getNearbyDiscounts(latitude, longitude, page, limit, callback);
                break;

            case VERIFIED:
                get().getVerifiedDiscounts(latitude, longitude, page, limit, callback);
                break;

            case LATEST:
                get().getLatestDiscounts(latitude, longitude, page, limit, callback);
                break;

            case POPULAR:
                get().getPopularDiscounts(latitude, longitude, page, limit, callback);
                break;

            case FEATURED:
                get().getFeaturedDiscounts(latitude, longitude, page, limit, callback);
                break;

            case CATEGORY:
                get().getCategoryDiscounts(latitude, longitude, page, limit, categoryId, callback);
                break;

            case ONLINE:
                get().getOnlineDiscounts(latitude, longitude, page, limit, callback);
                break;

            case SEARCH:
                get().getSearchDiscounts(latitude, longitude, page, limit, searchQuery, sortby, sortOrder, callback);
                break;

            // Any type not listed above sends no request.
            default:
                break;
        }
    }


    /**
     * Follow a Store
     * <p/>
     *
     * @param context
     */

    public static void followStore(Boolean followBusiness, String storeId, String storeName, Context context, RestListener restListener) {
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Please wait...");

        // Unboxing a null followBusiness throws NullPointerException, after the dialog is already
        // shown.
        if (followBusiness) // follow
            get().followStore(storeId, new FollowStoreRestCallback(progress, context, storeId, storeName, restListener));
        else    // unfollow
            get().unfollowStore(storeId, new UnfollowStoreRestCallback(progress, context, restListener));
    }

    // Save or unsave a discount.
    public static void saveDiscount(Boolean saveDiscount, String storeId, String discountId, double latitude, double longitude, Context context, RestListener restListener) {
        // The dialog is handed to the callback; this method does not dismiss it.
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Please wait...");

        // Throws NumberFormatException for a null or non-numeric id, for example "12a".
        int intStoreId = Integer.parseInt(storeId);
        int intDiscountId = Integer.parseInt(discountId);
        // Double.toString gives "42.5" for 42.5 but scientific notation below 0.001 in magnitude,
        // for example 0.0001 gives "1.0E-4".
        String strLatitude = Double.toString(latitude);
        String strLongitude = Double.toString(longitude);

        // Only the save request carries the coordinates; unsave sends just the two ids.
        if (saveDiscount) // save the discount
            get().saveDiscount(intStoreId, intDiscountId, strLatitude, strLongitude, new DialogSuccessRestCallback(progress, context, restListener));
        else    // unsave the discount
            get().unsaveDiscount(intStoreId, intDiscountId, new DialogCloseRestCallback(progress, context, restListener));
    }

    // Load the stores the user follows.
    @SuppressWarnings("unchecked")
    public static void getFollowings(Context context, final RestModelListener<FollowingStore> followStoreListener) {
        // The loading dialog is handed to the callback along with the listener; this method does
        // not dismiss it.
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading followed businesses...");

        get().getFollowingStores(new FollowingStoreRestCallback(progress, context, followStoreListener));
    }


    // Load the notifications for the user.
    @SuppressWarnings("unchecked")
    public static void getNotifications(Context context, final RestModelListener<Feed> feedListener) {
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading feeds information ...");

        get().getNotifications(new FeedRestCallback(progress, context, feedListener));
    }


    // Load where a user currently has their bones.
    @SuppressWarnings("unchecked")
    public static void getBones(Context context, final RestModelListener<Bones> bonesListener) {
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading bones information ...");

        get().getBones(new BonesRestCallback(progress, context, bonesListener));
    }

    // Load a list of the users achievement badges.
    @SuppressWarnings("unchecked")
    public static void getBadges(Context context, final RestModelListener<Badges> badgeListener) {
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Loading badges information ...");

        get().getBadges(new BadgesRestCallback(progress, context, badgeListener));
    }


    /**
     * Share a discount
     *
     * @param context
     * @param discountId
     * @param platform
     * @param shareMessage
     * @param platformId
     * @param optionalUserName
     * @param restListener
     */
    public static void shareDiscount(Context context, String discountId, String platform, String shareMessage, String platformId, String optionalUserName, RestModelListener<BaseResponse> restListener) {
        MaterialDialog progress = RTAlertDialog.showLoading(context, "Sharing discount...");
        get().shareDiscount(discountId, platform, shareMessage, platformId, optionalUserName, new BaseResponseRestCallback(progress, context, restListener));
    }


    /**
     * Register the applications 'client token' after registering with GCM service
     *
     * @param token
     */
    public static void registerGcmToken(String token, RestListener restListener) {
        get().registerGcmToken(token, RTApplication.getContext().getString(R.string.device_platform), new SilentResponseCallback(restListener));
    }


    /**
     * Update new location
     *
     * @param latitude
     * @param longitude
     * @param speed
     * @param bearing
     * @param accuracy
     * @param altitude
     * @param activity
     */
    public static void updateNewLocation(float latitude, float longitude, float accuracy, float altitude, float speed, float bearing, String activity, RestListener restListener) {
        // The server receives 1 when the app is in the foreground and 0 otherwise.
        int appActive = Foreground.get().isForeground() ? 1 : 0;
        get().updateNewLocation(latitude, longitude, accuracy, altitude, speed, bearing, activity, appActive, new SilentRestCallback(restListener));
    }

}
