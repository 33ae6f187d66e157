/*
 * Bridges a MaterialDialog's two buttons to an RTAlertDialog.AlertListener. Either button first
 * cancels the dialog; then positive calls onOK and negative calls onCancel.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Util.RTAlertDialog;

public final class AlertOkCancelCallback extends MaterialDialog.ButtonCallback
{
    final RTAlertDialog.AlertListener listener;

    public AlertOkCancelCallback ( RTAlertDialog.AlertListener listener )
    {
        this.listener = listener;
    }

    public void onPositive(MaterialDialog dialog)
    {
        dialog.cancel();
        listener.onOK();
    }

    public void onNegative(MaterialDialog dialog)
    {
        dialog.cancel();
        listener.onCancel();
    }
}
