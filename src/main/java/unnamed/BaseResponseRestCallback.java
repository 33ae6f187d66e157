/*
 * Handles a REST call whose body is a BaseResponse. Success hides the progress dialog and passes
 * the response to the listener unchanged. Failure hides the dialog, shows an error alert unless
 * the error code is 409, and then reports the error to the listener. The listener therefore hears
 * of both outcomes.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public final class BaseResponseRestCallback extends RTRestCallback {

        final MaterialDialog dialog;
        final Context context;
        final RestModelListener listener;

        public BaseResponseRestCallback(MaterialDialog dialog, Context context, RestModelListener listener) {
            this.dialog = dialog;
            this.context = context;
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
            // A 409 code is handled quietly: no alert is shown, but the listener below still
            // receives the error.
            if (restError.getCode() != 409)
                RTAlertDialog.showErrorAlert(restError.getStatus(), context);
            listener.failure(restError);
        }

        /**
         * The listener receives the parsed BaseResponse itself; the raw Retrofit Response is not
         * passed on.
         */
        public void handleResponse(BaseResponse response, Response restResponse) {
            dialog.hide();
            listener.success(response);
        }
    }
