/*
 * Handles the answer to a REST request for Discounts. Both outcomes hide the progress dialog only
 * if it is showing. Success passes the Discounts model to the listener. Failure first reports the
 * error to the listener and then shows an error alert with its status.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.Discounts;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public final class DiscountsRestCallback extends RTRestCallback {

        final MaterialDialog dialog;
        final RestModelListener listener;
        final Context context;

        /**
         * The argument order here is dialog, listener, context, which differs from the other
         * callbacks that take the context second.
         */
        public DiscountsRestCallback(MaterialDialog dialog, RestModelListener listener, Context context) {
            this.dialog = dialog;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void success(Object o, Response response) {
            Discounts discounts = (Discounts) o;
            handleDiscounts(discounts, response);
        }

        @Override
        public void failure(RestError restError) {
            // The isShowing check lets this callback be used when the dialog was never shown or
            // was already dismissed.
            if (dialog.isShowing())
                dialog.hide();
            // The listener is told of the failure before the alert is raised, so its reaction runs
            // before the alert appears.
            listener.failure(restError);
            RTAlertDialog.showErrorAlert(restError.getStatus(), context);
        }

        public void handleDiscounts(Discounts discounts, Response response) {
            if (dialog.isShowing())
                dialog.hide();
            listener.success(discounts);
        }
    }
