package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Util.RTAlertDialog;

/**
 * SplashActivity's reaction to the upgrade check. An accepted upgrade opens the store page; a
 * forced one ends the splash there. Otherwise the login check follows.
 */
class UpgradeCheckHandler implements RTApplication.UpgradeResultListener {

    final UpgradeCheckRunnable parent;

    UpgradeCheckHandler(UpgradeCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void success(boolean openStore, boolean forced) {
        if (openStore) {
            Uri uri = Uri.parse("market://details?id=" + RTApplication.App_ID);
            try {
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + RTApplication.App_ID)));
            }
            if (forced) {
                parent.activity.finish();
                return;
            }
        }

        new AuthCheckRunnable(parent.activity).run();
    }

    /**
     * The version could not be checked. The user is told, and the login check goes ahead.
     */
    @Override
    public void failure() {
        RTAlertDialog.showConfirmDialog("Update check failed",
                "Could not check for a new version of the app.", parent.activity, new EmptyAlertListener(parent.activity));
        new AuthCheckRunnable(parent.activity).run();
    }
}
