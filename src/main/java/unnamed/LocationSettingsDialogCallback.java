/*
 * Button handler for a location prompt. The positive button opens the system location source
 * settings with the tracker's context, and the negative button cancels the dialog.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Util.RTGPSTracker;

public class LocationSettingsDialogCallback extends MaterialDialog.ButtonCallback {
    final RTGPSTracker tracker;

    public LocationSettingsDialogCallback(final RTGPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPositive(final MaterialDialog dialog) {
        final Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        RTGPSTracker.getContext(this.tracker).startActivity(myIntent);
    }

    @Override
    public void onNegative(final MaterialDialog dialog) {
        // cancel() rather than dismiss(), so any cancel listener on the dialog runs.
        dialog.cancel();
    }
}
