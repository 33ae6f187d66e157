/*
 * Sets up app-wide services when the process starts and keeps the application context, GPS tracker
 * and image loader in static fields, so other classes can reach them without an instance. onCreate
 * runs its steps in code order: foreground tracking and the beacon consumer, Flurry analytics, the
 * stored rate-prompt flag, Facebook, Fabric with Twitter and Crashlytics, and then the GPS tracker
 * and image loader. checkAndUpgrade sends the installed version name and the device id to the
 * version-check service and reports the result through UpgradeResultListener.
 */
package com.eltatra.rovertown.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.Foreground;
import com.eltatra.rovertown.Util.RTBeaconConsumer;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTImageThreadLoader;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import unnamed.UpgradeCheckCallback;

public class RTApplication extends Application {

    /**
     * Platform name sent with the version check in checkAndUpgrade.
     */
    public static final String Platform = "Android";

    public static final String App_ID = "com.eltatra.rovertown";

    //*****************************************************************************
//  		    		    INSTANCE MEMBERS
//*****************************************************************************

    public static final int daysForPopup = 14;

    /**
     * Null until onCreate runs, so getImageLoader returns null to anyone who calls it earlier.
     */
    private static RTImageThreadLoader imageLoader;

    private static Context appContext;

    /**
     * A boxed Boolean, so it reads null rather than false until onCreate sets it as its last step.
     */
    private static Boolean initialized;

    public static RTGPSTracker gpsTracker;

    private boolean alive = true;

    /**
     * Starts false and is replaced by the value read from shared preferences in onCreate.
     */
    private static boolean needToRate = false;

    private final boolean created = true;

    @Override
    public void onCreate() {
        super.onCreate();

        // The application context outlives every activity, which is why this is the context kept
        // in a static field and returned by getContext.
        appContext = getApplicationContext();

        Foreground.init(this); //Needed to track foreground/background state

        //Initializes BeaconConsumer
        RTBeaconConsumer.initInstance(appContext);

//*****************************************************************************
//  		    		        ANALYTICS
//*****************************************************************************

        FlurryAgent.setLogLevel(Log.VERBOSE);

        //make sure flurry logs
        FlurryAgent.setLogEnabled(true);

        //establish flurry logger
        FlurryAgent.setLogEvents(true);

        //boot up flurry
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

//*****************************************************************************
//  		    		     RATE APP POP UP
//*****************************************************************************

        RTApplication.needToRate = RTSharedPreferenceHelper.isNeedToRate();

//*****************************************************************************
//  		    		      FACEBOOK SETUP
//*****************************************************************************
        FacebookSdk.sdkInitialize(getApplicationContext());

//*****************************************************************************
//  		    		        TWITTER
//*****************************************************************************
        TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        Fabric.with(this, new TwitterCore(authConfig), new TweetComposer(), new Crashlytics());

//*****************************************************************************
//  		    		        GPS
//*****************************************************************************
        //Setup the GPS tracker
        RTApplication.gpsTracker = new RTGPSTracker(this);

//*****************************************************************************
//  		    		        IMAGE TOOL
//*****************************************************************************
        //Loader used to fetch images asynchronously
        RTApplication.imageLoader = new RTImageThreadLoader();

        RTApplication.initialized = true;

    }

    public static Context getContext() {
        return RTApplication.appContext;
    }

    public static RTImageThreadLoader getImageLoader() {
        return RTApplication.imageLoader;
    }

    /**
     * When RTGPSTracker.isDebug is set, the check is skipped and success is reported with
     * openStore and forced both false, so no request is sent.
     */
    public void checkAndUpgrade(Activity context, final RTApplication.UpgradeResultListener listener) {
        if(RTGPSTracker.isDebug) {
            listener.success(false, false);
            return;
        }

        String version = null;
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            version = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, failure is reported here and version stays null for the
            // request below.
            listener.failure();
        }

        // The telephony service comes from the activity passed in, and the device id read from it
        // identifies the device to the version check.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = telephonyManager.getDeviceId();
        // UpgradeCheckCallback receives this application, the caller's listener and the activity,
        // so the outcome of the request can reach that listener.
        RTService.get().checkVersion(deviceID, Platform, version, new UpgradeCheckCallback(this, listener, context));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in the secondary dex files can
        // be loaded by anything onCreate touches.
        MultiDex.install(this);
    }

    /**
     * Reports the inverse of alive, which starts true.
     */
    public boolean wasDestroyed() {
        return !alive;

    }

    /**
     * Outcome of checkAndUpgrade: success carries whether to open the store and whether the
     * upgrade is forced, and failure carries nothing.
     */
    public interface UpgradeResultListener {
        public void success(boolean openStore, boolean forced);

        public void failure();
    }
}
