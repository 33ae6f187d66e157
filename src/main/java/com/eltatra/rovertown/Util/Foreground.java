/*
 * Infers whether the app is in the foreground from activity resume and pause callbacks on one
 * instance, which init registers on the application and get returns, throwing until init has run.
 * Each resume sets the foreground flag and cancels the pending check. Each pause replaces that
 * check with a new BackgroundNotifier posted after CHECK_DELAY. The static accessors let code
 * outside the instance read the foreground and paused flags, set the foreground flag and reach the
 * listener list.
 */
package com.eltatra.rovertown.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.eltatra.rovertown.Application.RTApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BackgroundNotifier;

/**
 * Tracks whether the app is in the foreground. An activity pause only counts as going to the
 * background when no other activity resumes within CHECK_DELAY ms, so moving between activities
 * keeps the app foreground.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final long CHECK_DELAY = 500;
    public static final String TAG = Foreground.class.getName();

    public interface Listener {
        public void onBecameBackground();
    }

    private static Foreground instance;

    private boolean foreground = false, paused = true;
    /**
     * Bound to the looper of the thread that creates the instance, so the delayed check runs on
     * that thread; creating it on a thread without a looper throws.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write, so the list can be iterated while listeners are added or removed without
     * locking.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /**
     * The one pending background check, kept so the next resume or pause can cancel it.
     */
    private Runnable check;

    /**
     * Registers the tracker with the application. Later calls return the first instance.
     */
    public static Foreground init(RTApplication application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException(
                    "Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public static boolean isForeground(Foreground foreground) {
        return foreground.foreground;
    }

    public static boolean isPaused(Foreground foreground) {
        return foreground.paused;
    }

    public static void setForeground(Foreground foreground, boolean value) {
        foreground.foreground = value;
    }

    public static List<Listener> getListeners(Foreground foreground) {
        return foreground.listeners;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        // A resume 100 ms after a pause removes the check due at 500 ms before it runs, so
        // switching activities never reaches it.
        if (check != null)
            handler.removeCallbacks(check);

        if (wasBackground) {
            Log.i(TAG, "went foreground");
        } else {
            Log.i(TAG, "still foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        handler.postDelayed(check = new BackgroundNotifier(this), CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
