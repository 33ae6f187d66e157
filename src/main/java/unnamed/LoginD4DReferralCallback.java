/*
 * Handles the reply to a submitted referral code. Success logs and tells the fragment's handler
 * that the referral succeeded. Failure logs the status, shows the error on the fragment and
 * animates from the LOADING state to the error state. Input comes back only when that animation
 * ends, through LoginD4DErrorAnimationListener.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import java.util.HashMap;

import retrofit.client.Response;

public class LoginD4DReferralCallback extends RTRestCallback {
    final LoginD4DReferralFragment fragment;

    public LoginD4DReferralCallback(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object o, Response response) {
        BaseResponse res = (BaseResponse)o;
        handleReferralSuccess(res, response);
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response login_dollars fail", params);
        LoginD4DReferralFragment.showError(fragment, restError);
        // The start state is fixed at LOADING, matching the transitionToLoading that
        // LoginD4DSubmitListener runs before sendReferral.
        LoginD4DReferralFragment.transitionToError(fragment, LoginD4DState.LOADING,
                new LoginD4DErrorAnimationListener(this));
    }

    public void handleReferralSuccess(BaseResponse response, Response resp) {
        FlurryAgent.logEvent("response login_dollars success");
        LoginD4DReferralFragment.getHandler(fragment).onReferralSuccess();
    }
}
