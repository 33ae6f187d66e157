/*
 * Handles a REST call whose caller only needs a yes on success. The body is cast to BaseResponse,
 * the dialog is hidden and the listener receives true. On failure the dialog is hidden and an
 * error alert shows the error's status. The listener is not called.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public final class DialogSuccessRestCallback extends RTRestCallback {

    final MaterialDialog dialog;
    final Context context;
    final RestListener listener;

    public DialogSuccessRestCallback(MaterialDialog dialog, Context context, RestListener listener) {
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
        RTAlertDialog.showErrorAlert(restError.getStatus(), context);
    }

    /**
     * The response's contents are ignored. Every successful reply becomes true for the listener,
     * whatever the server put in the BaseResponse.
     */
    public void handleResponse(BaseResponse response, Response restResponse) {
        dialog.hide();
        listener.success(true);
    }
}
