/*
 * Handles the reply to a support request. In both cases it logs the result under the screen name
 * and cancels the progress dialog. On success it shows the submitted email in the header and
 * animates the screen out, with SupportAnimationEndListener running at the end. On failure it
 * shows an error alert and enables the form again.
 */
package unnamed;

import android.app.Dialog;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;

import retrofit.client.Response;

public class SupportRequestCallback extends RTRestCallback<BaseResponse> {
    final LoginSupportFragment fragment;
    final Dialog dialog;
    final String newEmail;

    public SupportRequestCallback(LoginSupportFragment fragment, Dialog dialog, String newEmail) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.newEmail = newEmail;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleSupportSuccess(baseResponse, response);
    }

    @Override
    public void failure(RestError error) {
        HashMap<String,String> reason = new HashMap<>();
        reason.put("reason", error.getStatus());
        FlurryAgent.logEvent("response " + LoginSupportFragment.getScreenName(fragment) + " fail", reason);
        dialog.cancel();

        String errorMessage;
        // Code 500 shows the no-internet message and 40001 shows the email-in-use message. Any
        // other code, e.g. 404, shows the error's status text as it is.
        switch (error.getCode()) {
            case 500:
                errorMessage = fragment.getString(R.string.no_internet);
                break;
            case 40001: errorMessage = fragment.getString(R.string.error_signup_email_in_use);
                break;
            default:
                errorMessage = error.getStatus();
        }

        RTAlertDialog.showErrorAlert(errorMessage, fragment.getActivity());
        // Inputs are enabled again only on failure, so the user can edit the form and resubmit.
        LoginSupportFragment.enableInputs(fragment);
    }

    public void handleSupportSuccess(BaseResponse baseResponse, Response response) {
        FlurryAgent.logEvent("response " + LoginSupportFragment.getScreenName(fragment) + " success");

        dialog.cancel();

        // newEmail is the address captured when this callback was built, not a value read back
        // from the response.
        LoginSupportFragment.getHeaderText(fragment).setText(newEmail);

        LoginSupportFragment.animateOut(fragment, new SupportAnimationEndListener(this));
    }
}
