/*
 * Forwards each click to the NotAcceptedHandler given at construction by calling its onDismiss;
 * the clicked view is not examined.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Dialog.NotAcceptedDialogView;
import com.eltatra.rovertown.Dialog.NotAcceptedDialogView.NotAcceptedHandler;

public class NotAcceptedDismissListener implements View.OnClickListener {

    final NotAcceptedDialogView dialogView;
    final NotAcceptedHandler dismissHandler;

    public NotAcceptedDismissListener(NotAcceptedDialogView view, NotAcceptedHandler dismissHandler){
        this.dialogView = view;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public void onClick(View v) {
        dismissHandler.onDismiss();
    }
}
