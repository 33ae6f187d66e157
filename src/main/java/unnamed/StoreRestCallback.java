/*
 * Handles the answer to a REST request for a Store. Success casts the body to Store, hides the
 * progress dialog and passes the store to the listener. Failure hides the dialog and shows an
 * error alert with the error's status. The listener is not informed of failures.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.Store;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public final class StoreRestCallback extends RTRestCallback {

        final MaterialDialog dialog;
        final Context context;
        final RestModelListener listener;

        public StoreRestCallback(MaterialDialog dialog, Context context, RestModelListener listener) {
            this.dialog = dialog;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void success(Object o, Response response) {
            // If the server's body is not a Store, this throws ClassCastException and the dialog
            // remains visible.
            Store store = (Store) o;
            handleStore(store, response);
        }

        @Override
        public void failure(RestError restError) {
            dialog.hide();
            RTAlertDialog.showErrorAlert(restError.getStatus(), context);
        }

        /**
         * The dialog is hidden before the listener runs, so any screen the listener opens is not
         * covered by it.
         */
        public void handleStore(Store store, Response response) {
            dialog.hide();
            listener.success(store);
        }
    }
