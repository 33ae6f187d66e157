/*
 * Handles the app-entry step started by LoginCallback. On failure it logs the status, shows the
 * error and moves the login screen from LOADING to ERROR, as LoginCallback does. On success it
 * reads the saved local user and shows its email as the title. It also makes the submit button
 * continue the flow, locks the email input and sign-up link, and moves to VERIFIED.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;

import retrofit.client.Response;

class VerificationCallback extends RTRestCallback<Object> {
    final LoginCallback loginCallback;

    VerificationCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> reason = new HashMap<>();
        reason.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response login fail", reason);

        LoginSignUpMainFragment.showError(loginCallback.fragmentHolder.fragment, restError);
        LoginSignUpMainFragment.transitionTo(loginCallback.fragmentHolder.fragment, LoginState.LOADING, LoginState.ERROR, LoginSignUpMainFragment.getAnimatorListener(loginCallback.fragmentHolder.fragment));
    }

    @Override
    public void success(Object o, Response response) {
        // This relies on LoginCallback having saved the login first. getLocalUser and its user
        // data are used without null checks.
        UserData localUserData = RTSharedPreferenceHelper.getLocalUser().getUserData();

        FlurryAgent.logEvent("response login success");

        LoginSignUpMainFragment.getTitleText(loginCallback.fragmentHolder.fragment).setText(localUserData.getEmail());
        // Replacing the submit button's listener turns the button into a continue action, handled
        // by VerificationContinueListener.
        LoginSignUpMainFragment.getSubmitButton(loginCallback.fragmentHolder.fragment).setOnClickListener(new VerificationContinueListener(this));
        LoginSignUpMainFragment.getEmailInput(loginCallback.fragmentHolder.fragment).setEnabled(false);
        LoginSignUpMainFragment.getSignUpLink(loginCallback.fragmentHolder.fragment).setClickable(false);

        // The transition runs last, after the fields have been set.
        LoginSignUpMainFragment.transitionTo(loginCallback.fragmentHolder.fragment, LoginState.LOADING, LoginState.VERIFIED, LoginSignUpMainFragment.getAnimatorListener(loginCallback.fragmentHolder.fragment));
    }
}
