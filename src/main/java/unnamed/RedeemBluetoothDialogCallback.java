/*
 * Handles the dialog's two buttons. Positive opens the system Bluetooth settings screen and closes
 * the dialog. Negative closes the dialog and sends the redeem fragment back through its handler.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemBluetoothDialogCallback extends MaterialDialog.ButtonCallback {
    final RedeemFragment fragment;

    public RedeemBluetoothDialogCallback(RedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        fragment.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        dialog.cancel();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.cancel();
        RedeemFragment.getHandler(fragment).onBack();
    }


}
