/*
 * Answers the forced-update dialog: OK reports success with both the update and force flags true,
 * and cancel reports failure.
 */
package unnamed;

import com.eltatra.rovertown.Util.RTAlertDialog;

class ForceUpdateAlertListener implements RTAlertDialog.AlertListener {

    final UpgradeCheckCallback checkCallback;

    ForceUpdateAlertListener(UpgradeCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onOK() {
        checkCallback.listener.success(true, true);
    }

    @Override
    public void onCancel() {
        checkCallback.listener.failure();
    }
}
