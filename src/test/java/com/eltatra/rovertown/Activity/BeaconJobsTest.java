package com.eltatra.rovertown.Activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.Foreground;
import com.eltatra.rovertown.Util.RTBeaconConsumer;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import unnamed.BeaconRangeNotifier;

import static com.eltatra.rovertown.Fragment.DetailSteps.me;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapOnDialogFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Beacons: tap-to-redeem at a store's register. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BeaconJobsTest {

    /**
     * J35: at the store a tap-to-redeem discount's redeem screen stays locked until the phone is
     * tapped on the store's beacon; the tap unlocks it and accepting records the use.
     */
    @Test
    public void tapOnTheStoreBeaconUnlocksTheRedeemScreen() throws Exception {
        AppDriver app = new AppDriver();
        // The fix at the default stores came just now; the tracker takes a new one a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.at(38.9517, -92.3341).savedLogin("j35-2@example.edu").launch();
        int before = me().getUserData().getBoneCount();
        app.tap(R.id.redeem_button);
        assertTrue(app.view(R.id.mv_redeem_overlay).isShown());
        assertFalse(app.view(R.id.mv_accept).isClickable());
        // The user turns Bluetooth on in the settings the screen offers.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, tapOnDialogFor(app, "Turn On").getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        // Without Bluetooth LE the beacon library never connects its service nor ranges; it is
        // connected here, and the phone held at the register ranged, as the library does on a
        // device that has it. The app is in the foreground.
        Field consumer = RTBeaconConsumer.class.getDeclaredField("instance");
        consumer.setAccessible(true);
        ((RTBeaconConsumer) consumer.get(null)).onBeaconServiceConnect();
        RangeNotifier ranging = null;
        for (RangeNotifier notifier : BeaconManager.getInstanceForApplication(app.current).getRangingNotifiers()) {
            if (notifier instanceof BeaconRangeNotifier) {
                ranging = notifier;
            }
        }
        assertNotNull(ranging);
        Foreground.setForeground(RTBeaconConsumer.getForeground(), true);
        // Across the room the signal is too weak to count as a tap.
        ranging.didRangeBeaconsInRegion(Collections.singletonList(new Beacon.Builder()
                .setId1("3239e7bc-2e76-4f1a-aa55-198caea02f17").setId2("6").setId3("1").setRssi(-75).setTxPower(-59).build()), null);
        app.settle();
        assertTrue(app.view(R.id.mv_redeem_overlay).isShown());
        Beacon register = new Beacon.Builder().setId1("3239e7bc-2e76-4f1a-aa55-198caea02f17").setId2("6").setId3("1")
                .setRssi(-40).setTxPower(-59).build();
        ranging.didRangeBeaconsInRegion(Collections.singletonList(register), null);
        app.settle();

        assertFalse(app.view(R.id.mv_redeem_overlay).isShown());
        Vibrator vibrator = (Vibrator) app.current.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        app.tap(R.id.mv_accept);
        assertTrue(app.texts(), app.texts().contains("+1 Bone!"));
        assertEquals(before + 1, me().getUserData().getBoneCount());
    }
}
