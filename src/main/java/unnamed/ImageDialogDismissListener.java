/*
 * Closes the activity image dialog when its ViewImageDialog reports a dismiss, by cancelling the
 * Dialog it was built with.
 */
package unnamed;

import android.app.Dialog;

import com.eltatra.rovertown.Dialog.ViewImageDialog;

class ImageDialogDismissListener implements ViewImageDialog.OnDismissListener {
    final ActivityImageClickListener outer;
    final Dialog dialog;

    ImageDialogDismissListener(ActivityImageClickListener outer, Dialog dialog){
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        // cancel rather than dismiss, so a cancel listener on the dialog would also run.
        dialog.cancel();
    }
}
