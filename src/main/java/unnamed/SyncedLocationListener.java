/*
 * Once a location upload succeeds, records that location as the tracker's last synced one, and
 * this class adds no failure handling.
 */
package unnamed;

import android.location.Location;

import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Util.RTGPSTracker;

public class SyncedLocationListener implements RestListener {
    final Location location;
    final RTGPSTracker tracker;

    public SyncedLocationListener(final RTGPSTracker tracker, final Location location) {
        this.tracker = tracker;
        this.location = location;
    }

    @Override
    public void success(final Boolean response) {
        // The Boolean response is not checked, so any success call updates the field.
        this.tracker.syncedLocation = this.location;
    }
}
