package com.eltatra.rovertown.Service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;

import unnamed.GcmTokenListener;

/**
 * RTGcmRegistrationIntentService.java registers the application with GCM, and
 * retrieves a unique GCM token to be used.
 */
public class RTGcmRegistrationIntentService extends IntentService {

    /**
     * Also used as the service thread name and as the lock object below.
     */
    private static final String TAG = "RegIntentService";
    private static final String[] TOPICS = {"global"};

    public RTGcmRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // A string literal is interned, so every instance in the process locks the same
            // object.
            synchronized (TAG) {
                InstanceID instanceID = InstanceID.getInstance(this);
                String senderId = getString(R.string.gcm_defaultSenderId);
                // A blocking network call. It runs on the IntentService worker thread, not the
                // main thread.
                String token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                Log.i(TAG, "GCM Registration Token received");

                // The Retrofit call takes a callback and returns before the server answers, so the
                // flag below is written once the request is queued.
                sendRegistrationToServer(token);

                // You should store a boolean that indicates whether the generated token has been
                // sent to your server. If the boolean is false, send the token to your server,
                // otherwise your server should have already received the token.
                sharedPreferences.edit().putBoolean("gcm_sent_token", true).apply();
            }
        } catch (Exception e) {
            // Catches any failure from the token fetch or the registration call.
            Log.d(TAG, "Failed to complete token refresh", e);

            // If an exception happens while fetching the new token or updating our registration data
            // on a third-party server, record that the token has not been sent.
            sharedPreferences.edit().putBoolean("gcm_sent_token", false).apply();
        }

        // Notify listeners that registration has completed.
        Intent registrationComplete = new Intent("gcm_registrationComplete");
        // Sent on success and on failure alike; receivers read "gcm_sent_token" to tell which
        // happened. Delivered only inside this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        // The listener is given the token as well as the service context.
        RTService.registerGcmToken(token, new GcmTokenListener(this, token));
    }
}
