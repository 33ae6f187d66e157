package com.eltatra.rovertown.Util;

import org.altbeacon.beacon.Beacon;

/**
 * Receives one Beacon. Implementers decide what the returned boolean means.
 */
public interface RTBeaconConsumer$BeaconTapConsumer {
    public boolean onBeaconTap(Beacon beacon);
}
