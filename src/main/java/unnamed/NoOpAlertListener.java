/*
 * Listener for the failed-search confirm dialog; its OK and cancel callbacks both take no action.
 */
package unnamed;

import com.eltatra.rovertown.Util.RTAlertDialog;

class NoOpAlertListener implements RTAlertDialog.AlertListener {
    final SearchQueryCallback callback;
    NoOpAlertListener(SearchQueryCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onOK() {

    }

    @Override
    public void onCancel() {

    }
}
