/*
 * Maps a MaterialDialog's buttons to an RTAlertDialog.AlertListener that only hears about
 * confirmation. Positive cancels the dialog and calls onOK, while negative just cancels it without
 * telling the listener.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Util.RTAlertDialog;

public final class AlertOkOnlyCallback extends MaterialDialog.ButtonCallback
{
    final RTAlertDialog.AlertListener listener;

    public AlertOkOnlyCallback ( RTAlertDialog.AlertListener listener )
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
    }
}
