/*
 * Receives the result of re-authenticating a locked-out user; both paths log an event and cancel
 * the loading dialog first. On success the token, user ID and login data are stored before the
 * lockout flag is checked, so they are saved even when the user is still unverified. A
 * still-locked account gets an alert; otherwise the app is entered with a
 * LockoutCheckVerifiedLoginCallback, which reaches the fragment back through this object's
 * listener. Failure shows the error status in an alert.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEntryPoint;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;

import retrofit.client.Response;

class LockoutCheckVerifiedAuthCallback extends RTRestCallback {
    /**
     * The click listener that started the request; LockoutCheckVerifiedLoginCallback also reaches
     * the fragment through this field.
     */
    final LockoutCheckVerifiedClickListener listener;
    final MaterialDialog dialog;

    LockoutCheckVerifiedAuthCallback(LockoutCheckVerifiedClickListener listener, MaterialDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void success(Object o, Response response) {
        Authentication res = (Authentication)o;
        handleAuthentication(res, response);
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response lockout_status fail", params);
        dialog.cancel();
        RTAlertDialog.showErrorAlert("Problem authenticating: "
                + restError.getStatus(), listener.fragment.getContext());
    }

    public void handleAuthentication(Authentication response, Response resp) {
        FlurryAgent.logEvent("response lockout_status success");
        dialog.cancel();

        RTService.setUserToken(response.getAuthenticationData().getToken());
        RTService.setUserID(response.getAuthenticationData().getUserId());
        RTSharedPreferenceHelper.saveLogin(response.getAuthenticationData());
        if(response.getAuthenticationData().getLockedOut()) {
            RTAlertDialog.showErrorAlert(
                    "You are still unverified! Please check the email above for a verification email.",
                    listener.fragment.getContext());
        } else {
            RTEntryPoint.enterApp(new LockoutCheckVerifiedLoginCallback(this));
        }
    }
}
