package unnamed;

import com.eltatra.rovertown.Model.CheckAuthentication;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

/**
 * Check authentication response handler
 */
class CheckAuthenticationCallback extends RTRestCallback<CheckAuthentication> {

    final AuthCheckRunnable parent;

    CheckAuthenticationCallback(AuthCheckRunnable parent){
        this.parent = parent;
    }

    @Override
    public void success(CheckAuthentication checkAuthentication, Response response) {
        // The email for authenticate comes from this check response; the device UID is read again
        // from RTCommonHelper.
        onAuthChecked(checkAuthentication, response);
    }

    @Override
    public void failure(RestError error) {
        // A failed check records first launch in preferences and goes to login without retrying.
        RTSharedPreferenceHelper.saveFirstLaunch();
        parent.activity.jumpToLogin();
    }

    /**
     * Success handler for check authentication
     *
     * @param authentication The data returned from the RT server
     * @param response The response data from Retrofit
     */
    public void onAuthChecked(CheckAuthentication authentication, Response response) {
        // Authenticate if check passed
        RTService.get().authenticate(authentication.getCheckAuthenticationData().getEmail(), RTCommonHelper.getDeviceUID(), new AuthenticateCallback(this, authentication));
    }
}
