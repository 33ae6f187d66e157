/*
 * Closes the comment image dialog when its ViewImageDialog reports a dismiss, by cancelling the
 * Dialog it was built with.
 */
package unnamed;

import android.app.Dialog;

import com.eltatra.rovertown.Dialog.ViewImageDialog;

class CommentImageDismissListener implements ViewImageDialog.OnDismissListener {
    final CommentImageClickListener outer;
    final Dialog dialog;

    CommentImageDismissListener(CommentImageClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        // cancel rather than dismiss, so a cancel listener on the dialog would also run.
        dialog.cancel();
    }
}
