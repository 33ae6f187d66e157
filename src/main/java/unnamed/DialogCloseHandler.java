/*
 * Close handler for the in-geofence discounts dialog that DiscountsCallback builds. close cancels
 * the Dialog this handler was created with.
 */
package unnamed;

import android.app.Dialog;

import com.eltatra.rovertown.Dialog.InGeoPagerDialogView;

class DialogCloseHandler implements InGeoPagerDialogView.CloseHandler {

    final DiscountsCallback parent;
    final Dialog dialog;

    DialogCloseHandler(DiscountsCallback parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.cancel();
    }
}
