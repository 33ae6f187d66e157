/*
 * Callback delivering the tapped Beacon from the AltBeacon library.
 */
package com.eltatra.rovertown.Listener;

import org.altbeacon.beacon.Beacon;

public interface TapListener {
    void onTap(Beacon beacon);
}
