/*
 * Calls the dismiss listener's onDismiss on each click when one was supplied; with a null listener
 * a click does nothing, and the dialog itself is not touched here.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Dialog.ViewImageDialog;

public class ViewImageDismissListener implements View.OnClickListener {

    final ViewImageDialog dialog;
    final ViewImageDialog.OnDismissListener listener;

    public ViewImageDismissListener(ViewImageDialog dialog, ViewImageDialog.OnDismissListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onDismiss();
        }

    }
}
