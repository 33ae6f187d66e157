/*
 * Keeps app state in the private "ROVERTOWN_PREF" SharedPreferences file through static methods,
 * each of which opens the file from the application context. The stored state covers login data,
 * the cached user and major list as Gson JSON, referral figures, tutorial progress, and prompt
 * counters and timestamps. shouldShowTutorial, isNeedToRate and shouldShowProfileHeader compare
 * the counts and times that the dismiss methods write against the clock, and fall back on the
 * install time from saveFirstLaunch. setRateDismissTime and dismissProfile both write
 * "profile_dismiss_time", so either one moves the base time for both the rate check and the
 * profile check.
 */
package com.eltatra.rovertown.Util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Model.AuthenticationData;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.Model.JobData;
import com.eltatra.rovertown.Model.ReferralCodeData;
import com.eltatra.rovertown.Model.SettingsData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Holds no instance state: every member reads or writes the shared preferences file directly, so
 * values survive process restarts.
 */
public class RTSharedPreferenceHelper {
    /**
     * Key for the Gson JSON array of major names; a user's major is stored as an index into this
     * array.
     */
    public static final String JSON_MAJORS_ID = "json_majors_id";


    public static final String JSON_USER_ID = "json_user_id";
    /**
     * Key for the count of tutorial dismissals; shouldShowTutorial allows a re-show only while
     * this is 0 or 1.
     */
    public static final String NUM_TIMES_DISMISSED_TUTORIAL = "num_times_dismissed_tutorial";
    /**
     * Key for the epoch-millisecond time of the latest tutorial dismissal, measured against the
     * 168-hour wait.
     */
    public static final String LAST_TUTORIAL_DISMISS_TIME = "last_tutorial_dismiss_time";


    /**
     * Key that stays false until saveFirstLaunch sets it, so the tutorial cannot show before that
     * call.
     */
    public static final String SHOULD_SHOW_TUTORIAL = "should_show_tutorial";

    /**
     * Key for the stored tutorial step; shouldShowTutorial only allows steps below 7.
     */
    public static final String TUTORIAL_STEP = "tutorial_step";
    public static final String IN_TUTORIAL = "in_tutorial";
    public static final String REFERRAL_CODE = "referral_code";
    public static final String REFERRAL_CURR_BALANCE = "referral_curr_balance";
    public static final String REFERRAL_TOTAL_EARNED = "referral_code_total_earned";
    public static final String REFERRAL_PAYOUT_THRESHOLD = "referral_payout_threshold";
    public static final String REFERRAL_SHARE_URL = "referral_share_url";
    public static final String IS_FIRST_LOGIN = "is_first_login";

    public static final String DISMISSED_NOT_ACCEPTED_DIALOG = "dismissed_not_accepted_dialog";

    public static final String CAN_SHOW_DISCOUNT_OVERLAY = "can_show_discount_overlay";

    public static final String DISMISSED_DIALOG_DELETE_COMMENT= "dismissed_dialog_delete_comment";

    /**
     * Created eagerly when the class loads; no method in the class reads it, because all of them
     * are static.
     */
    private static RTSharedPreferenceHelper instance = new RTSharedPreferenceHelper();
    private RTSharedPreferenceHelper() {

    }

    public static RTSharedPreferenceHelper getInstance() {
        return instance;
    }

    /**
     * Clears the in-tutorial flag on each call, so a tutorial that was interrupted by a process
     * kill is not treated as still running.
     */
    public static void init(){
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();


        // Indicate that we are not in tutorial when the app is first launched
        editor.putBoolean(RTSharedPreferenceHelper.IN_TUTORIAL, false);

        // commit writes synchronously, so the flag is on disk before startup continues.
        editor.commit();


    }



    /**
     * Serializes the array to JSON; a null array is stored as Gson's null literal.
     */
    public static void setMajorList(String[] messageList) {

        String json = new Gson().toJson(messageList);

        // Writing data to SharedPreferences
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(JSON_MAJORS_ID, json);
        // apply writes in the background, so a read right after this call sees the new value in
        // memory even before it reaches disk.
        editor.apply();


    }

    /**
     * Returns null when no list was saved or the JSON cannot be parsed; baseProfileIsComplete
     * treats null as having no list to check.
     */
    public static String[] getMajorList() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0); // 0 - for private mode
        String json = pref.getString(JSON_MAJORS_ID, null);
        String[] str = null;
        if (json != null) {
            try {
                str = new Gson().fromJson(json, String[].class);
            } catch (JsonSyntaxException e) {
                // Malformed stored list is treated as missing
            }

        }
        return str;


    }


    /**
     * Replaces the whole cached user with its Gson JSON form, written asynchronously through
     * apply.
     */
    public static void setLocalUser(User user) {

        String json = new Gson().toJson(user);

        // Writing data to SharedPreferences
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(JSON_USER_ID, json);
        editor.apply();

    }


    /**
     * Never returns null for a missing entry. Before any user is saved it builds a blank user,
     * with empty strings, zero counts, all three settings true, an empty job and no badges.
     */
    public static User getLocalUser() {
        User user;
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0); // 0 - for private mode
        String json = pref.getString(JSON_USER_ID, null);
        if (json == null) {
            JobData job  = new JobData("", "", "");
            SettingsData settings = new SettingsData(true, true, true);
            ArrayList<BadgeData> badgeDataList = new ArrayList<BadgeData>();
            UserData userdata = new UserData(0, "", "",
                    "", "", "", "",
                    "", "", "","",
                    false, 0, 0, 0,0,
                    0,settings, job, badgeDataList);//Blank user
            user = new User(userdata);
        } else {
            // Unlike getMajorList, this does not catch a parse failure, so a malformed stored
            // value throws to the caller.
            user = new Gson().fromJson(json, User.class);
        }
        return user;


    }



    /**
     * Stores each referral field under its own key rather than as JSON, so the fields can also be
     * read one at a time with getString.
     */
    public static void setRefferalCode(ReferralCodeData code){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(REFERRAL_CURR_BALANCE, code.getCurrent_balance());
        editor.putInt(REFERRAL_PAYOUT_THRESHOLD, code.getPayout_threshold());
        editor.putInt(REFERRAL_TOTAL_EARNED, code.getTotal_earned());
        editor.putString(REFERRAL_CODE, code.getCode());
        editor.putString(REFERRAL_SHARE_URL, code.getShare_url());
        editor.commit();

    }

    /**
     * Rebuilds the referral data from separate keys. Missing values become an empty code and share
     * URL, zero balance and total, and a payout threshold of 10.
     */
    public static ReferralCodeData getReferralCode(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        ReferralCodeData code = new ReferralCodeData(mPrefs.getString(REFERRAL_CODE, ""), mPrefs.getInt(REFERRAL_CURR_BALANCE, 0),
                                                     mPrefs.getInt(REFERRAL_TOTAL_EARNED, 0), mPrefs.getInt(REFERRAL_PAYOUT_THRESHOLD, 10),
                                                     mPrefs.getString(REFERRAL_SHARE_URL, ""));

        return code;
    }

    /**
     * Generic accessors for any key in the same file; they are how callers read flags such as
     * IN_TUTORIAL or IS_FIRST_LOGIN.
     */
    public static String getString(String key, String def){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return sharedPrefs.getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static int getNumTimesDismissedTutorial() {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return sharedPrefs.getInt(NUM_TIMES_DISMISSED_TUTORIAL, 0);
    }

    /**
     * Shows the tutorial only below step 7, after saveFirstLaunch, and either before any dismissal
     * or after exactly one dismissal more than 168 whole hours ago. A dismissal 168.5 hours ago
     * truncates to 168, which is not greater than 168, so the result is false; at 169 hours it is
     * true. Two dismissals hide the tutorial for good.
     */
    public static boolean shouldShowTutorial() {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return getTutorialStep() < 7 && sharedPrefs.getBoolean(SHOULD_SHOW_TUTORIAL, false) &&
                (getNumTimesDismissedTutorial() == 0
                        || (getNumTimesDismissedTutorial() == 1 && isPastHourSince(168, sharedPrefs.getLong(LAST_TUTORIAL_DISMISS_TIME, 0))));
    }


    /**
     * Writes the count, the in-tutorial flag and the dismiss time in one commit, so
     * shouldShowTutorial never sees a new count with an old time.
     */
    public static void dismissTutorial() {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        // Read-modify-write: two overlapping calls could both read the same count.
        int numTimesDismissed = getNumTimesDismissedTutorial();
        editor.putInt(NUM_TIMES_DISMISSED_TUTORIAL, numTimesDismissed + 1);
        editor.putBoolean(IN_TUTORIAL, false);
        editor.putLong(LAST_TUTORIAL_DISMISS_TIME, Calendar.getInstance().getTimeInMillis());
        editor.commit();
    }

    public static int getTutorialStep() {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return sharedPrefs.getInt(TUTORIAL_STEP, 0);
    }

    public static void setTutorialStep(int step) {
        SharedPreferences sharedPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(TUTORIAL_STEP, step);
        editor.commit();
    }

    /**
     * Stores the login fields from the authentication data. The local clock time is saved as
     * "auth_timestamp", which is separate from the expiration value the data carries.
     */
    public static void saveLogin(AuthenticationData auth) {
        Calendar now = Calendar.getInstance();

        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("logged", true);
        editor.putString("userid", auth.getUserId());
        editor.putString("auth_token", auth.getToken());
        editor.putLong("auth_expiration", auth.getExpiration());
        editor.putLong("auth_timestamp", now.getTimeInMillis());
        editor.commit();
    }

    /**
     * Refreshes only "auth_timestamp", which getLastSignTimestamp returns. The token and
     * expiration stay unchanged.
     */
    public static void setAuthTimeStamp() {
        Calendar now = Calendar.getInstance();

        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("auth_timestamp", now.getTimeInMillis());
        editor.commit();
    }

    public static void saveUnfollowSetting(boolean dontShow) {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("do_not_show_unfollow_dialog", dontShow);
        editor.commit();
    }

    public static boolean getDoNotShowUnfollowing() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getBoolean("do_not_show_unfollow_dialog", false);
    }


    /**
     * Records the install time that isPastHour, isNeedToRate and shouldShowProfileHeader fall back
     * on, and turns on the tutorial flag that shouldShowTutorial requires.
     */
    public static void saveFirstLaunch(){
        Calendar now = Calendar.getInstance();
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("firstLaunchedTime", now.getTimeInMillis());
        editor.putBoolean(SHOULD_SHOW_TUTORIAL, true);
        editor.commit();
    }

    /**
     * Sets the redeemed flag that isNeedToRate requires; nothing here clears it again.
     */
    public static void saveRedeemed(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("redeemedDiscount", true);
        editor.commit();
    }
    public static int getAnimateBoneCount(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getInt("earnedBoneAnimation", 0);
    }
    /**
     * Goes through setAnimateBoneCount, so the stored count can only go up by one from the value
     * read.
     */
    public static void incrementAnimateBoneCount(){
        setAnimateBoneCount(getAnimateBoneCount() + 1);
    }

    public static void setAnimateBoneCount(int newCount) {
        // Clamps negatives, so a caller that decrements past zero stores 0 instead of a negative
        // count.
        if (newCount < 0) {
            newCount = 0;
        }
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("earnedBoneAnimation", newCount);
        editor.commit();
    }

    public static int getAnimateBadgesCount() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getInt("earnedBadgeAnimation", 0);
    }

    /**
     * Unlike the bone count, this stores the value as given, negatives included.
     */
    public static void setAnimateBadgesCount(int newCount) {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("earnedBadgeAnimation", newCount);
        editor.commit();

    }

    /**
     * Returns 0 until saveFirstLaunch runs, which makes elapsed-time checks measure from the
     * epoch.
     */
    public static long getFirstLaunchTime(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getLong("firstLaunchedTime", 0);
    }

    public static boolean isAlreadyRated(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean("user_rated", false);
    }

    public static void setRated(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("user_rated", true);
        editor.commit();
    }

    /**
     * Hours are truncated, so with desiredHour 24 it turns true only after 25 full hours. Without
     * a recorded first launch the elapsed time counts from the epoch, and the result is true for
     * any small desiredHour.
     */
    public static boolean isPastHour(int desiredHour){
        Calendar now = Calendar.getInstance();
        return (TimeUnit.MILLISECONDS.toHours(now.getTimeInMillis() - RTSharedPreferenceHelper.getFirstLaunchTime()) > desiredHour);
    }

    /**
     * Same truncating comparison as isPastHour, measured from the given epoch-millisecond
     * timestamp instead of the install time.
     */
    public static boolean isPastHourSince(int desiredHour, long sinceTimeStamp){
        Calendar now = Calendar.getInstance();
        return (TimeUnit.MILLISECONDS.toHours(now.getTimeInMillis() - sinceTimeStamp) > desiredHour);
    }


    public static int getNumTimesDismissedVerify() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getInt("num_times_dismissed_verify", 0);
    }

    /**
     * Bumps the verify-reminder dismiss count by one in a single commit.
     */
    public static void dismissVerifyReminder() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("num_times_dismissed_verify", getNumTimesDismissedVerify() + 1);
        editor.commit();
    }

    /**
     * Rate Dialog Functions
     */
    public static Boolean isRedeemedAtLeastOne(){
        // Reflects saveRedeemed, which is the only method here that sets this flag.
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean("redeemedDiscount", false);
    }

    /**
     * Asks for a rating only when a discount was redeemed, the user has not rated, the never-again
     * flag is off, and at least 7 whole days have passed since the base time.
     */
    public static Boolean isNeedToRate() {
        Calendar now = Calendar.getInstance();

        boolean redeemedAtLeastOne = isRedeemedAtLeastOne();

        boolean isAlreadyRated = isAlreadyRated();
        long timeOfInstall = getFirstLaunchTime();
        long dismissTime = getRateDismissTime();
        // The base time is the stored dismiss time when one exists (-1 means none), otherwise the
        // install time. If the prompt is dismissed on day 10 after install, it returns on day 17
        // rather than at day 7.
        timeOfInstall = dismissTime != -1 ? dismissTime : timeOfInstall;

        // toDays truncates, so 6 days 23 hours counts as 6 and still fails the 7-day test.
        Boolean shouldShow =  (TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - timeOfInstall) >= 7) && (redeemedAtLeastOne) ;

        return (!isAlreadyRated && !shouldNeverShowRateAgain()) && shouldShow;
    }

    /**
     * Writes "profile_dismiss_time", the same key that dismissProfile writes and
     * getProfileDismissTime reads.
     */
    public static void setRateDismissTime() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("profile_dismiss_time", Calendar.getInstance().getTimeInMillis());
        editor.commit();
    }

    /**
     * Returns -1 when no dismissal was recorded; isNeedToRate uses that value to fall back to the
     * install time.
     */
    public static long getRateDismissTime() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getLong("profile_dismiss_time", -1);
    }

    /**
     * Reads the current count straight from preferences and writes count + 1 in one commit.
     */
    public static void incrementNumTimesRateDismissed() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = pref.edit();
        int numTimesDismissed = pref.getInt("rate_num_times_dismissed", 0);
        editor.putInt("rate_num_times_dismissed", numTimesDismissed + 1);
        editor.commit();
    }

    public static int getNumTimesRateDismissed() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getInt("rate_num_times_dismissed", 0);
    }

    public static boolean shouldNeverShowRateAgain() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getBoolean("never_show_rate_again", false);
    }

    /**
     * Restarts the 7-day rate wait from now and counts the dismissal. These are two separate
     * commits.
     */
    public static void notifyRateDismissed() {
        setRateDismissTime();
        incrementNumTimesRateDismissed();
    }

    /**
     * Sets a flag that isNeedToRate checks before any timing, so the rate prompt stays hidden
     * whatever the dates.
     */
    public static void notifyRateDismissedForever() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("never_show_rate_again", true);
        editor.commit();
    }


    /**
     * Profile header dismiss functions
     */

    public static boolean shouldShowProfileHeader() {
        // The header needs a completed wait, no never-show flag and an incomplete base profile.
        // The first wait is 14 days from install. After any dismissal the wait is 7 days from the
        // last dismissal: dismissed on day 20, it returns on day 27.
        UserData userData = RTSharedPreferenceHelper.getLocalUser().getUserData();

        Calendar now = Calendar.getInstance();
        long dismissTime = getProfileDismissTime();
        // -1 means no dismissal was recorded, so the wait is measured from the first launch.
        dismissTime = dismissTime == -1 ? getFirstLaunchTime() : dismissTime;
        int numDaysUntilShow = getNumTimesProfileDismissed() == 0 ? 14 : 7;
        boolean showSinceFreq = (TimeUnit.MILLISECONDS
                .toDays(now.getTimeInMillis() - dismissTime) >= numDaysUntilShow);

        // Uses the cached local user and stored major list, so the result follows the latest
        // setLocalUser and setMajorList calls.
        return (showSinceFreq && !RTSharedPreferenceHelper.getNeverShowProfileAgain()) && !
                baseProfileIsComplete(userData, RTSharedPreferenceHelper.getMajorList());
    }

    public static int getNumTimesProfileDismissed() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getInt("profile_num_times_dismissed", 0);
    }

    public static void incrementNumTimesProfileDismissed() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = pref.edit();
        int numTimesDismissed = pref.getInt("profile_num_times_dismissed", 0);
        editor.putInt("profile_num_times_dismissed", numTimesDismissed + 1);
        editor.commit();
    }

    /**
     * Stores the dismiss time, then increments the count in a second commit. After the first call
     * the wait drops from 14 days to 7.
     */
    public static void dismissProfile() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("profile_dismiss_time", Calendar.getInstance().getTimeInMillis());
        editor.commit();

        incrementNumTimesProfileDismissed();
    }

    public static long getProfileDismissTime(){
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getLong("profile_dismiss_time", -1);

    }


    /**
     * Hides the profile header permanently, whatever the dates or profile fields say.
     */
    public static void dismissProfileForever(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("never_show_profile_again", true);
        editor.commit();
    }

    public static boolean getNeverShowProfileAgain(){
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean("never_show_profile_again", false);
    }

    /**
     * A profile counts as complete when first name, gender and birthday are each non-null and
     * non-empty, and the major passes its check.
     */
    public static boolean baseProfileIsComplete(UserData data, String[] majorList) {
        boolean majorIsComplete = false;

        // Without a major list the major cannot be checked, so it counts as complete.
        if (majorList == null || majorList.length == 0) {
            majorIsComplete = true;
        } else {
            // The major must parse as an integer index into the list. With 5 majors, "3" passes,
            // while "5", "-1", "" and null leave it incomplete.
            try {
                int numMajors = majorList.length;
                int userMajorID = Integer.parseInt(data.getMajor());
                if (userMajorID >= 0 && userMajorID < numMajors) {
                    majorIsComplete = true;
                } else {
                    // Falls into the catch below, so an out-of-range index is handled the same way
                    // as an unparseable one.
                    throw new Exception();
                }
            } catch (Exception e) {
                // Missing or out-of-range major id leaves the major incomplete
            }
        }

        // The name, gender and birthday checks are outside the try block, so they are not covered
        // by the catch.
        return  (data.getFirstName() != null) &&
                !data.getFirstName().isEmpty() &&
                (data.getGender() != null) &&
                !data.getGender().isEmpty() &&
				(data.getBirthday() != null) &&
				!data.getBirthday().isEmpty() &&
                majorIsComplete
                ;
    }


    /**
     * Returns 0 when no login or refresh time has been recorded.
     */
    public static long getLastSignTimestamp() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getLong("auth_timestamp", 0);
    }

    /**
     * Returns null until saveLogin has stored a token.
     */
    public static String getAuthToken() {
        SharedPreferences pref = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return pref.getString("auth_token", null);
    }

    public static void setGcmDeviceToken(String deviceToken) {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("gcm_token", deviceToken);
        editor.commit();
    }

    /**
     * Stores whether a referral was submitted; getReferralSubmission returns false until this is
     * called.
     */
    public static void saveReferralSubmission(boolean submitted) {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("referral_submitted", submitted);
        editor.commit();
    }

    public static boolean getReferralSubmission() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean("referral_submitted", false);
    }
    /**
     * The remind-me and delete-comment dialog flags both default to false and are overwritten with
     * whatever boolean the caller passes.
     */
    public static boolean userHasDismissedRemindMe() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean("user_has_dismissed_remind_me", false);
    }

    public static void setUserHasDismissedRemindMe(boolean hasDismissed) {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("user_has_dismissed_remind_me", hasDismissed);
        editor.commit();
    }

    public static boolean userHasDismissedDeleteComment() {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        return mPrefs.getBoolean(DISMISSED_DIALOG_DELETE_COMMENT, false);
    }

    public static void dismissDeleteCommentDialog(boolean hasDismissed) {
        SharedPreferences mPrefs = RTApplication.getContext().getSharedPreferences("ROVERTOWN_PREF", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(DISMISSED_DIALOG_DELETE_COMMENT, hasDismissed);
        editor.commit();
    }

}
