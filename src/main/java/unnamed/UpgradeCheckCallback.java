/*
 * Turns an app-version check into a result for the upgrade listener. With no update available it
 * reports success(false, false) at once. A forced update shows a confirm dialog and an optional
 * one shows an OK/Cancel dialog, both on the given activity, and the dialog's listener reports the
 * result later. A failed request reports failure.
 */
package unnamed;

import android.app.Activity;

import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Model.AppVersion;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class UpgradeCheckCallback extends RTRestCallback<AppVersion> {

    final RTApplication application;
    /**
     * The alert listeners in this package report through this field.
     */
    final RTApplication.UpgradeResultListener listener;
    final Activity activity;

    public UpgradeCheckCallback(RTApplication application, RTApplication.UpgradeResultListener listener, Activity activity) {
        this.application = application;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void success(AppVersion appVersion, Response response) {
        onVersionChecked(appVersion, response);
    }

    @Override
    public void failure(RestError error) {
        listener.failure();
    }

    public void onVersionChecked(AppVersion appVersion, Response response) {
        // The force flag is checked only when an update is available, and a forced update never
        // gets the OK/Cancel dialog.
        if (!appVersion.isUpdateAvailable()) {
            listener.success(false, false);
        } else if(appVersion.isForceUpdate()) {
            //ask for update
            RTAlertDialog.showConfirmDialog("New Version available",
                    "There is an important update for RoverTown. You need to update before proceeding.", activity, new ForceUpdateAlertListener(this));
        } else {
            //ask for update
            RTAlertDialog.showOkCancelDialog("New Version available",
                    "There is an update available for RoverTown. Want to update now?", activity, new OptionalUpdateAlertListener(this));
        }
    }
}
