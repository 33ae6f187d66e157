/*
 * Close-button click handler for the in-geo pager dialog. It passes the tap on to the supplied
 * CloseHandler and does nothing else.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Dialog.InGeoPagerDialogView;

public class InGeoPagerCloseClickListener implements View.OnClickListener {
    final InGeoPagerDialogView view;
    final InGeoPagerDialogView.CloseHandler handler;

    public InGeoPagerCloseClickListener(InGeoPagerDialogView view, InGeoPagerDialogView.CloseHandler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The handler must not be null, because it is used without a check.
        handler.close();
    }
}
