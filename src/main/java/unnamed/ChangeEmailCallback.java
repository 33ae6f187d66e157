/*
 * Handles the server reply to a request that changes the lockout email. Both outcomes log an
 * analytics event and cancel the loading dialog before anything else. On success the fragment's
 * handler is told that verification was sent to the stored address. On failure an error alert is
 * built from the error's code and status.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutChangeEmailFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;

import retrofit.client.Response;

class ChangeEmailCallback extends RTRestCallback {
    final ChangeEmailSubmitListener presenter;
    final MaterialDialog dialog;
    /**
     * Kept from construction so that success reports the address this request was made with.
     */
    final String email;

    ChangeEmailCallback(ChangeEmailSubmitListener presenter, MaterialDialog dialog, String email) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void success(Object o, Response response) {
        BaseResponse res = (BaseResponse)o;
        handleSuccess(res, response);
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response lockout_newedu fail", params);
        dialog.cancel();
        RTAlertDialog.showErrorAlert(presenter.fragment.getErrorText(restError.getCode(), restError.getStatus()), presenter.fragment.getContext());
    }

    public void handleSuccess(BaseResponse response, Response resp) {
        FlurryAgent.logEvent("response lockout_newedu success");
        dialog.cancel();
        LockoutChangeEmailFragment.getHandler(presenter.fragment).onVerificationSent(email);
    }
}
