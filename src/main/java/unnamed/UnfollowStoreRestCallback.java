/*
 * Handles the reply to a request to unfollow a store. On success it logs a "user_unfollows_store"
 * Flurry event, hides the progress dialog and reports true to the listener. On failure it hides
 * the dialog and shows an error alert with the error's status; nothing is logged and the listener
 * is not called.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public final class UnfollowStoreRestCallback extends RTRestCallback {

        final MaterialDialog dialog;
        final Context context;
        final RestListener listener;

        public UnfollowStoreRestCallback(MaterialDialog dialog, Context context, RestListener listener) {
            this.dialog = dialog;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void success(Object o, Response response) {
            // A body that is not a BaseResponse throws ClassCastException before the event is
            // logged.
            BaseResponse baseResponse = (BaseResponse) o;
            handleResponse(baseResponse, response);
        }

        @Override
        public void failure(RestError restError) {
            dialog.hide();
            RTAlertDialog.showErrorAlert(restError.getStatus(), context);
        }

        public void handleResponse(BaseResponse response, Response restResponse) {
            // Analytics
            FlurryAgent.logEvent("user_unfollows_store");

            dialog.hide();
            // Only true reaches the listener; the BaseResponse contents are discarded.
            listener.success(true);
        }
    }
