/*
 * Handles the reply to a request to follow a store. On success it records a "user_follows_store"
 * Flurry analytics event tagged with the store's id and name from the constructor, hides the
 * progress dialog and reports true to the listener. On failure it hides the dialog and shows an
 * error alert for the error's status. No event is logged and the listener is not called in that
 * case.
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

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;

public final class FollowStoreRestCallback extends RTRestCallback {

        final MaterialDialog dialog;
        final Context context;
        /**
         * storeId and storeName are kept only to tag the analytics event; they are not sent with
         * any request from this class.
         */
        final String storeId;
        final String storeName;
        final RestListener listener;

        public FollowStoreRestCallback(MaterialDialog dialog, Context context, String storeId, String storeName, RestListener listener) {
            this.dialog = dialog;
            this.context = context;
            this.storeId = storeId;
            this.storeName = storeName;
            this.listener = listener;
        }

        @Override
        public void success(Object o, Response response) {
            BaseResponse baseResponse = (BaseResponse) o;
            handleResponse(baseResponse, response);
        }

        @Override
        public void failure(RestError restError) {
            dialog.hide();
            RTAlertDialog.showErrorAlert(restError.getStatus(), context);
        }

        public void handleResponse(BaseResponse response, Response restResponse) {
            // Log the event for Analytics
            Map<String, String> parameters = new HashMap<>();
            parameters.put("store_id", storeId);
            parameters.put("store_name", storeName);

            // The event is logged before the dialog is hidden and the listener runs, so a follow
            // counts only after a successful reply.
            FlurryAgent.logEvent("user_follows_store", parameters);

            dialog.hide();
            // The listener gets true rather than the BaseResponse, so the reply's contents are not
            // passed on.
            listener.success(true);
        }
    }
