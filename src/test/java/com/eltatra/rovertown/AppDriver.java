package com.eltatra.rovertown;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltatra.rovertown.Activity.SplashActivity;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: starts it from SplashActivity against the backend stand-in,
 * lets the main looper and the network run, follows the activities it starts, and finds and
 * taps views.
 */
public class AppDriver {
    public final BackendServer backend = AppTestSupport.backend();
    public Activity current;
    private ActivityController<? extends Activity> controller;
    private final List<Activity> started = new ArrayList<>();
    private final List<Intent> outside = new ArrayList<>();

    public AppDriver() {
        // Each run is a fresh install with its own device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        RTService.setupRestClient();
        at(38.628, -90.191);
    }

    /** The device's location fix (GPS and network), near the stand-in's seeded stores by default. */
    public AppDriver at(double latitude, double longitude) {
        // The app asks for updates at most once a second: a new fix comes after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(location);
        }
        return this;
    }

    /** Registers this device for a verified account on the backend, as an earlier login did. */
    public AppDriver savedLogin(String email) {
        RTService.get().authenticateSync(email, RTCommonHelper.getDeviceUID());
        backend.verifyEmail(email);
        return this;
    }

    /** Launches the app from its launcher and runs until it settles. */
    public AppDriver launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    public AppDriver launch(Intent intent) {
        controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        current = controller.get();
        started.add(current);
        return settle();
    }

    /** Runs the main looper (with its clock) and lets network calls finish, following new activities. */
    public AppDriver settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            closePlayServicesDialog();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    /**
     * This device has no Google Play services: the library's own dialog says so on every resume,
     * and the user closes it with back.
     */
    private void closePlayServicesDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && texts().contains("without Google Play services")) {
            dialog.cancel();
        }
    }

    /** Starts the app's own activities that were asked for; keeps the intents meant for other apps. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = null;
            try {
                if (next.getComponent() != null) {
                    type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                }
            } catch (ClassNotFoundException e) {
                type = null;
            }
            if (type == null) {
                outside.add(next);
            } else {
                controller = Robolectric.buildActivity(type, next).setup();
                current = controller.get();
                started.add(current);
            }
        }
    }

    /** Turns the device: Android rebuilds the activity and its fragments from their saved state. */
    public AppDriver rotate() {
        Configuration turned = new Configuration(current.getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        current = controller.configurationChange(turned).get();
        return settle();
    }

    /** The newest intent the app handed to the system (browser, dialer, share...), or null. */
    public Intent lastOutsideIntent() {
        follow();
        return outside.isEmpty() ? null : outside.get(outside.size() - 1);
    }

    public <T extends View> T view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = dialog.findViewById(id);
        }
        if (found == null) {
            found = current.findViewById(id);
        }
        if (found == null) {
            throw new AssertionError("no view " + name(id) + " on " + texts());
        }
        @SuppressWarnings("unchecked")
        T result = (T) found;
        return result;
    }

    public AppDriver tap(int id) {
        View v = view(id);
        if (!v.isShown()) {
            throw new AssertionError(name(id) + " is not shown");
        }
        v.performClick();
        return settle();
    }

    /** Taps as a finger does: a touch at the middle of the view, given to its window, which hands it to whatever lies on top there. */
    public AppDriver touch(int id) {
        View v = view(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    public AppDriver type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return this;
    }

    /** The first shown view whose text equals the given text. */
    public View withText(String text) {
        View found = find(current.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("no '" + text + "' on " + texts());
        }
        return found;
    }

    public AppDriver tapText(String text) {
        withText(text).performClick();
        return settle();
    }

    private static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Every text shown on the screen (and on a dialog over it), in order. */
    public String texts() {
        StringBuilder out = new StringBuilder(current.getClass().getSimpleName()).append(':');
        collect(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen (and a dialog over it) into a PNG file; needs NATIVE graphics. */
    public void screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private String name(int id) {
        try {
            return current.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toString(id);
        }
    }

    /**
     * Opens the side menu with the toolbar's menu icon and taps the row (or footer button) showing
     * the given text, scrolling the menu down when needed. The host never draws by itself, so
     * frames are drawn to let the drawer slide in and out.
     */
    public AppDriver sideMenu(String item) {
        tap(R.id.back_icon_image_view);
        drawFrames();
        if (!texts().contains("[" + item + "]")) {
            android.support.v7.widget.RecyclerView menu = view(R.id.side_nav_recycler);
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            drawFrames();
        }
        View row = withText(item);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        drawFrames();
        return settle();
    }

    private void drawFrames() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            current.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the entry of a list or grid (a share sheet, a list dialog) that shows the given text. */
    public AppDriver tapItem(String text) {
        View cell = withText(text);
        while (!(cell.getParent() instanceof android.widget.AbsListView)) {
            cell = (View) cell.getParent();
        }
        android.widget.AbsListView list = (android.widget.AbsListView) cell.getParent();
        int position = list.getPositionForView(cell);
        list.performItemClick(cell, position, list.getItemIdAtPosition(position));
        return settle();
    }
}
