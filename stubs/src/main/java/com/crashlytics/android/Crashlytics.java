// Stand-in for the Crashlytics crash-reporting kit, which no package registry serves: a logged
// exception goes to the Android log once Fabric has been started.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        if (Fabric.isInitialized()) {
            Log.w(TAG, throwable);
        }
    }
}
