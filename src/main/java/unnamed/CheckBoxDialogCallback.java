/*
 * Reports a MaterialDialog's button press to a SelectedListener, along with the state of the
 * chkBox check box in the dialog's custom view.
 */
package unnamed;

import android.widget.CheckBox;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.R;

public final class CheckBoxDialogCallback extends MaterialDialog.ButtonCallback
{
    final SelectedListener listener;

    public CheckBoxDialogCallback ( SelectedListener listener )
    {
        this.listener = listener;
    }

    public void onPositive(MaterialDialog dialog)
    {
        dialog.cancel();

        // The dialog's custom view must contain a CheckBox with id chkBox. Both buttons pass its
        // checked state, so the listener gets it whichever way the dialog closes.
        CheckBox cBox = (CheckBox) dialog.getCustomView().findViewById(R.id.chkBox);

        listener.onOk(cBox.isChecked());
    }

    public void onNegative(MaterialDialog dialog)
    {
        dialog.cancel();

        CheckBox cBox = (CheckBox) dialog.getCustomView().findViewById(R.id.chkBox);

        listener.onCancel(cBox.isChecked());
    }
}
