/*
 * Second step of the splash login chain. After the auth check gives an email, this handles the
 * authenticate response: it stores the token, user id and login data, then either opens the
 * lockout screen or enters the app. The splash activity is reached as parent.parent.activity,
 * through CheckAuthenticationCallback and its AuthCheckRunnable.
 */
package unnamed;

import android.content.Intent;

import com.eltatra.rovertown.Activity.LockoutActivity;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.CheckAuthentication;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTEntryPoint;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

/**
 * Authenticate response handler
 */
class AuthenticateCallback extends RTRestCallback<Authentication> {

    final CheckAuthenticationCallback parent;
    /**
     * The earlier check result, kept for its email. Inside the methods, the authentication
     * parameter shadows this field, so the code uses this.authentication to reach it.
     */
    final CheckAuthentication authentication;

    AuthenticateCallback(CheckAuthenticationCallback parent, CheckAuthentication authentication){
        this.parent = parent;
        this.authentication = authentication;
    }

    @Override
    public void success(Authentication authentication, Response response) {
        onAuthenticated(authentication, response);
    }

    @Override
    public void failure(RestError error){
        // Any authenticate failure sends the user back to the login screen.
        parent.parent.activity.jumpToLogin();
    }

    public void onAuthenticated(Authentication authentication, Response response) {
        // The token and user id are set on RTService and saved before either branch below runs.
        RTService.setUserToken(authentication.getAuthenticationData().getToken());
        RTService.setUserID(authentication.getAuthenticationData().getUserId());
        RTSharedPreferenceHelper.saveLogin(authentication.getAuthenticationData());

        // A locked-out account opens LockoutActivity and returns early, so enterApp is never
        // called.
        if(authentication.getAuthenticationData().getLockedOut()) {
            User user = RTSharedPreferenceHelper.getLocalUser();

            Intent intent = new Intent(parent.parent.activity, LockoutActivity.class);
            // The extras are added only when a stored local user with user data exists. The email
            // comes from the check step, and the time comes from this response's expiration.
            if(user != null && user.getUserData() != null) {
                intent.putExtra("email", this.authentication.getCheckAuthenticationData().getEmail());
                intent.putExtra("orig_login_time", authentication.getAuthenticationData().getExpiration());
            }
            parent.parent.activity.startActivity(intent);
            return;
        }

        RTEntryPoint.enterApp(new EnterAppCallback(this));
    }
}
