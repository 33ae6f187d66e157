/*
 * Handles the result of entering the app once verification is confirmed. It reaches the fragment
 * through parent.listener, the chain built by LockoutCheckVerifiedAuthCallback. Success logs and
 * tells the fragment's handler that login succeeded, and failure logs the status and shows it
 * unchanged in an alert. No dialog is touched here, because the auth callback cancels it before
 * entering the app.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutCheckVerifiedFragment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;

import retrofit.client.Response;

class LockoutCheckVerifiedLoginCallback extends RTRestCallback {
    final LockoutCheckVerifiedAuthCallback parent;

    LockoutCheckVerifiedLoginCallback(LockoutCheckVerifiedAuthCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(Object o, Response response) {
        FlurryAgent.logEvent("response login success");
        LockoutCheckVerifiedFragment.getHandler(parent.listener.fragment).handleLoginSuccess();
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response login fail", params);
        RTAlertDialog.showErrorAlert(restError.getStatus(), parent.listener.fragment.getContext());
    }
}
