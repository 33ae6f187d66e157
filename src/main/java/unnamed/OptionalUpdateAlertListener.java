/*
 * Answers the optional-update dialog: OK reports success with update true and force false, and
 * cancel also reports success, with both flags false, so declining is not treated as a failure.
 */
package unnamed;

import com.eltatra.rovertown.Util.RTAlertDialog;

class OptionalUpdateAlertListener implements RTAlertDialog.AlertListener {

    final UpgradeCheckCallback checkCallback;

    OptionalUpdateAlertListener(UpgradeCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onOK() {
        checkCallback.listener.success(true, false);
    }

    @Override
    public void onCancel() {
        checkCallback.listener.success(false, false);
    }
}
