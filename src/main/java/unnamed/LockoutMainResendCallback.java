/*
 * Handles the reply to a resend of the verification email from the lockout screen. Both outcomes
 * log an event and cancel the loading dialog opened by LockoutMainResendListener. On success the
 * fragment's listener is told that verification was sent. On failure an alert shows the error
 * status appended to a fixed message.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutMainFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;

import retrofit.client.Response;

class LockoutMainResendCallback extends RTRestCallback {
    final LockoutMainResendListener listener;
    final MaterialDialog dialog;

    LockoutMainResendCallback(LockoutMainResendListener listener, MaterialDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void success(Object o, Response response) {
        BaseResponse res = (BaseResponse)o;
        handleResend(res, response);
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response lockout_resend fail", params);
        dialog.cancel();
        RTAlertDialog.showErrorAlert("Failed to resend new email: "
                + restError.getStatus(), listener.fragment.getContext());
    }

    public void handleResend(BaseResponse response, Response resp) {
        FlurryAgent.logEvent("response lockout_resend success");
        dialog.cancel();
        // The email is read from the fragment when the reply arrives, not stored at request time,
        // so the fragment must still hold the address that was used.
        LockoutMainFragment.getListener(listener.fragment)
                .onVerificationSent(LockoutMainFragment.getEmail(listener.fragment));
    }
}
