/*
 * Holds compile-time constants that other classes read by name: string keys and fragment tags,
 * integer codes and durations, and two path pieces, plus one integer absolute-value helper. Every
 * String and int field is static final with a literal value, so the compiler copies each value
 * into the classes that use it, and changing one means recompiling those callers.
 */
package com.eltatra.rovertown.Util;

public class RTConstants {
    
    public static final String LOGGEDIN = "logged";
    public static final String REGISTRATION_COMPLETE = "gcm_registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "gcm_sent_token";
    public static final String GCM_TOKEN = "gcm_token";
    public static final String PREFERENCE_KEY = "ROVERTOWN_PREF";
    public static final String USER_POPUPED = "user_popup";
    public static final String USER_RATED = "user_rated";
    public static final String REDEEMED_DISCOUNT = "redeemedDiscount";
    public static final String AUTH_TOKEN = "auth_token";
    public static final String AUTH_TIMESTAMP = "auth_timestamp";
    public static final String AUTH_EXPIRATION = "auth_expiration";
    public static final String AUTH_USERID = "userid";
    public static final String GCM_MESSAGE_TYPE = "gcm_message_type";
    public static final String GCM_MESSAGE_CONTENT = "gcm_message_content";
    public static final String GCM_TEXT_MSG = "gcm_text_message";
    public static final String GCM_BUSS_MSG = "gcm_business_msg";
    public static final String GCM_NOTIFICATION_ID = "gcm_notification_id";
    public static final String FIRSTLAUNCH_TIME =  "firstLaunchedTime";
    public static final String GCM_NOTIFIED_STOREID = "gcm_received_storeid";
    public static final String NUM_TIMES_DISMISSED_VERIFY = "num_times_dismissed_verify";
    public static final String USER_HAS_DISMISSED_REMIND_ME = "user_has_dismissed_remind_me";
    public static final String NEW_BADGE_COUNT = "new_badge_count";
    public static final String EANRED_BADGE_ANIMATION = "earnedBadgeAnimation";
    public static final String EANRED_BONE_ANIMATION = "earnedBoneAnimation";
    public static final String NEVER_SHOW_RATE_AGAIN = "never_show_rate_again";
    public static final String RATE_DISMISS_TIME = "profile_dismiss_time";
    public static final String RATE_NUM_TIMES_DISMISSED = "rate_num_times_dismissed";
    public static final String NEVER_SHOW_PROFILE_AGAIN = "never_show_profile_again";
    public static final String PROFILE_DISMISS_TIME = "profile_dismiss_time";
    public static final String PROFILE_NUM_TIMES_DISMISSED = "profile_num_times_dismissed";
    public static final String DO_NOT_SHOW_UNFOLLOW_DIALOG = "do_not_show_unfollow_dialog";

    public static final String SETTINGS_HAS_REFERRAL_CODE = "setting_has_referral_code";
    public static final String SETTINGS_HAS_PROFILE_INFO = "settings_has_profile_info";
    public static final String REFERRAL_SUBMITTED = "referral_submitted";
    public static final String USER_HAS_SAVED_PROFILE = "user_has_saved_profile";

    public static final String LogString = "RoverTown";
    final static public int RTERR_NO_NETWORK = 40001;

    public static final String EXPLAN_ACTIVITY_FIRST_FRAGMENT_TAG = "brief";
    public static final String EXPLAN_ACTIVITY_SECOND_FRAGMENT_TAG = "discount";
    public static final String EXPLAN_ACTIVITY_THIRD_FRAGMENT_TAG = "tip";

    /**
     * Each tag differs from the others in its group, so a lookup by tag finds one specific
     * fragment.
     */
    public static final String VERIFYMAIL_FRAG_TAG1 = "intro";
    public static final String VERIFYMAIL_FRAG_TAG2 = "main";
    public static final String VERIFYMAIL_FRAG_TAG3 = "succ";

    static public final int ANIMATION_TIME = 1000;
    static public final int BEACON_TAP_DISTANCE = -31;
    /**
     * Seventy-two hours is 72 × 3,600,000 = 259,200,000 ms, which still fits in an int, so
     * converting this value to milliseconds in int arithmetic does not overflow.
     */
    public static final int AUTH_TOKEN_VALID_HOURS = 72;

    /**
     * Negation overflows for Integer.MIN_VALUE, so abs(Integer.MIN_VALUE) returns
     * Integer.MIN_VALUE itself, the one input whose result is negative; every other input gives a
     * value of zero or more.
     */
    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Both subdirectory strings end in a slash, so they can be appended to a directory path that
     * ends in a slash, and to each other, with no separator added, as in base +
     * RT_PUBLIC_SUBDIRECTORY + RT_IMAGE_SUBDIRECTORY.
     */
    public static final String RT_PUBLIC_SUBDIRECTORY = "rovetown_app/";
    public static final String RT_IMAGE_SUBDIRECTORY = "images/";

    /**
     * The two download codes have different values, so code that receives one can tell the two
     * cases apart with an equality check or a switch.
     */
    public static final int DOWNLOADING_CARDIMAGE = 1;
    public static final int DOWNLOADING_SELFIEIMAGE = 2;
}
