/*
 * Last step of the splash login chain, handling the enter-app response. success moves to the home
 * screen, and failure logs a Flurry event and shows an error alert. The splash activity is reached
 * through three parent links: AuthenticateCallback, CheckAuthenticationCallback and
 * AuthCheckRunnable.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.SplashActivity;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

/**
 * Post login / authentication entry point response handler
 */
class EnterAppCallback extends RTRestCallback{

    final AuthenticateCallback parent;

    EnterAppCallback(AuthenticateCallback parent){
        this.parent = parent;
    }

    @Override
    public void failure(RestError error){
        FlurryAgent.logEvent("user_login_failure");
        RTAlertDialog.showErrorAlert(error.getStatus(), SplashActivity.getContext(parent.parent.parent.activity));
    }

    @Override
    public void success(Object o, Response response) {
        //user entered app.
        parent.parent.parent.activity.jumpToHomeActivity();
    }
}
