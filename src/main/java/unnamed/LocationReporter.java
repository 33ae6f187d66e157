/*
 * LocationListener that hands each non-null location to fh.a, then calls fh.b once fh.c reaches 3.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.flurry.sdk.fh;
import com.flurry.sdk.gd;

public class LocationReporter implements LocationListener {
    final fh reporter;

    public LocationReporter(fh reporter) {
        this.reporter = reporter;
    }

    /**
     * Status and provider changes are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location is skipped, yet the count check below still runs.
        if (location != null) {
            fh.a(this.reporter, location);
        }
        // Stop listening once the report limit has been reached
        if (fh.c(this.reporter) >= 3) {
            // gd.a receives 4 and the message before fh.b runs.
            gd.a(4, fh.f(), "Max location reports reached, stopping");
            fh.b(this.reporter);
        }
    }
}
