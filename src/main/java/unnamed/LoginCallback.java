/*
 * Handles the reply to the login request. On success it stores the token, user ID and login,
 * updates the status text, and enters the app with a VerificationCallback that finishes the flow.
 * On failure it logs the status, shows the error and moves the screen from LOADING to ERROR. The
 * fragment is reached through the LoginSignUpAuthAnimationListener holder.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.AuthenticationData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTEntryPoint;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;

import retrofit.client.Response;

class LoginCallback extends RTRestCallback<Authentication> {
    final LoginSignUpAuthAnimationListener fragmentHolder;

    LoginCallback(LoginSignUpAuthAnimationListener fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void success(Authentication authentication, Response response) {
        handleAuthentication(authentication, response);
    }

    @Override
    public void failure(RestError restError) {
        HashMap<String,String> reason = new HashMap<>();
        reason.put("reason", restError.getStatus());
        FlurryAgent.logEvent("response login fail", reason);

        LoginSignUpMainFragment.showError(fragmentHolder.fragment, restError);
        // The transition is given the fragment's own animator listener, and the source state is
        // always LOADING.
        LoginSignUpMainFragment.transitionTo(fragmentHolder.fragment, LoginState.LOADING, LoginState.ERROR, LoginSignUpMainFragment.getAnimatorListener(fragmentHolder.fragment));
    }

    public void handleAuthentication(Authentication authenticationResponse, Response response) {
        // The token and user ID are set on RTService before enterApp is called. The login is saved
        // to shared preferences, which VerificationCallback later reads through getLocalUser.
        RTSharedPreferenceHelper.setAuthTimeStamp();
        // The authentication response and its data are used without null checks.
        AuthenticationData authData = authenticationResponse.getAuthenticationData();
        RTService.setUserToken(authData.getToken());
        RTService.setUserID(authData.getUserId());
        RTSharedPreferenceHelper.saveLogin(authenticationResponse.getAuthenticationData());

        LoginSignUpMainFragment.getStatusText(fragmentHolder.fragment).setText(R.string.loading_message_getting_user);

        // The next step runs inside VerificationCallback, which keeps this callback to reach the
        // same fragment.
        RTEntryPoint.enterApp(new VerificationCallback(this));
    }
}
