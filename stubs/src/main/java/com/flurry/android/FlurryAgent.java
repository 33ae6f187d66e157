// Stand-in for the Flurry analytics SDK (com.flurry.android), which no package registry serves.
// It keeps only the members the app calls and writes each event to the Android log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static int logLevel = Log.WARN;
    private static boolean logEnabled;
    private static boolean logEvents;
    private static String apiKey;

    private FlurryAgent() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (apiKey != null && logEnabled && logEvents) {
            Log.println(logLevel, TAG, parameters == null ? eventId : eventId + " " + parameters);
        }
    }
}
