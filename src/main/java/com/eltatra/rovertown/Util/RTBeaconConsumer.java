/*
 * Static, singleton-style link to the AltBeacon BeaconManager that ranges beacons with one fixed
 * UUID and holds shared payload state. initInstance must run first, because every static field
 * stays null until then. It adds a beacon layout parser, binds this instance, and the library then
 * calls onBeaconServiceConnect, which installs a BeaconRangeNotifier built from this instance and
 * starts ranging. Helpers reduce a list of PayloadItem readings to one item by a trimmed RSSI
 * average, and pick the nearest beacon when its signal is strong enough.
 */
package com.eltatra.rovertown.Util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.eltatra.rovertown.Model.PayloadItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

import unnamed.BeaconRangeNotifier;

public class RTBeaconConsumer implements BeaconConsumer {
    /**
     * This flag is only stored and read through setActive and isActive within this class.
     */
    private static boolean active = false;

    private static Context context;
    private static LocalBroadcastManager localBroadcastManager;
    private static BeaconManager beaconManager;
    private static BackgroundPowerSaver powerSaver;

    /**
     * Created in initInstance, so getPayloadMap returns null before that call.
     */
    private static Map<Integer, ArrayList<PayloadItem>> payloadMap;
    private static ArrayList<PayloadItem> payloads;

    // Create a static class variable for the instance class
    private static RTBeaconConsumer instance;
    private static Foreground foreground;

    public static Foreground getForeground() {
        return foreground;
    }

    /**
     * This replaces the shared list reference rather than copying into it, and returns the new
     * list.
     */
    public static ArrayList setPayloads(ArrayList list) {
        payloads = list;
        return payloads;
    }

    public static boolean setActive(boolean i) {
        active = i;
        return active;
    }

    /**
     * Delegates to averageRssi, which mutates and returns the list's first element.
     */
    public static PayloadItem filterPayload(ArrayList list) {
        return averageRssi(list);
    }

    public static boolean isActive() {
        return active;
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        return localBroadcastManager;
    }

    public static Map<Integer, ArrayList<PayloadItem>> getPayloadMap() {
        return payloadMap;
    }

    public static ArrayList<PayloadItem> getPayloads() {
        return payloads;
    }

    private RTBeaconConsumer() {}

    //<editor-fold desc="Initializing">
    public static void initInstance(Context c) {
        // Only the first call sets anything up. Later calls, even with another Context, change
        // nothing.
        if(instance == null) {
            instance = new RTBeaconConsumer();
            // Create the instance
            context = c;
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            beaconManager = BeaconManager.getInstanceForApplication(context);

            // The parser is added before bind, so frames seen once ranging starts are decoded with
            // this layout.
            beaconManager.getBeaconParsers().add(new BeaconParser().
                    setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
            powerSaver = new BackgroundPowerSaver(context);
            // The background scan period is 30000 ms, that is 30 seconds.
            beaconManager.setBackgroundScanPeriod(30000L);

            payloadMap = new HashMap<>();
            // 30 is only the starting capacity, not a limit.
            payloads = new ArrayList<>(30);
            foreground = Foreground.get();

            // Bind this consumer to the beaconManager; onBeaconServiceConnect
            // is called once the beacon service is connected and ready.
            beaconManager.bind(instance);
        }
    }

    /**
     * These three overrides meet the BeaconConsumer contract: the library binds its service
     * through the Context stored in initInstance.
     */
    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return context.bindService(intent, serviceConnection, i);
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
    //</editor-fold>

    @Override
    public void onBeaconServiceConnect() {
        // The notifier is set before ranging starts, so the first range results already reach it.
        beaconManager.setRangeNotifier(new BeaconRangeNotifier(this));

        // The two null identifiers match any value, so any beacon with this UUID is ranged.
        try {
            // Range beacons whose first identifier is this UUID
            beaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId",
                    Identifier.parse("3239e7bc-2e76-4f1a-aa55-198caea02f17"), null, null));
        } catch (RemoteException e) {

        }
    }

    //Only average the middle 70% of data
    private static PayloadItem averageRssi(ArrayList<PayloadItem> list) {
        // The list must not be empty, since list.get(0) below would throw. Readings are sorted
        // ascending, and the loop keeps indices from (int)(n*0.2) up to n-(int)(n*0.1). With 10
        // readings that is indices 2 through 8, or 7 values; with 3 readings all 3 are kept.
        ArrayList<Integer> rssiList = new ArrayList<>(list.size());

        for (PayloadItem i : list) {
            rssiList.add(i.getRssi());
        }

        Collections.sort(rssiList);

        int rssi = 0;
        int counter = 0;

        for (int i = 0; i < rssiList.size(); ++i) {
            if (i >= (int)(rssiList.size() * .2) &&
                    i < rssiList.size() - (int)(rssiList.size() * .10)) {
                rssi += rssiList.get(i);
                ++counter;
            }
        }

        if (counter != 0) {
            // Integer division truncates toward zero, for example -141/2 gives -70.
            rssi = rssi / counter;
        }

        // The first element of the unsorted input is reused and overwritten, not copied.
        PayloadItem representativePayload = list.get(0);
        representativePayload.setRssi(rssi);
        representativePayload.setDate(getUnixTime());

        return representativePayload;
    }

    public static int getUnixTime() {
        // Seconds since the epoch, truncated to int.
        return ((int)(Calendar.getInstance().getTimeInMillis() / 1000));
    }

    public Beacon getTappedBeacon(Collection<Beacon> beacons) {
        // This sentinel means a beacon whose distance is 1000000 or more is never picked. The
        // strict "<" keeps the earlier beacon when two tie.
        double averageDistance = 1000000;
        Beacon tappedBeacon = null;

        for (Beacon b : beacons) {
            if (b.getDistance() < averageDistance) {
                tappedBeacon = b;
                averageDistance = b.getDistance();
            }
        }
        // The cutoff works like this: an RSSI of -49 passes, while -50 or lower returns null.
        if(tappedBeacon == null || tappedBeacon.getRssi() <= -50){ return null; }//ignore beacons whose signal is too weak

        return tappedBeacon;
    }

    public interface BeaconTapConsumer {
        public boolean onBeaconTap(Beacon beacon);
    }
}
