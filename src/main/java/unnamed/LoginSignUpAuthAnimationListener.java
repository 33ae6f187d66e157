/*
 * Starts authentication once the sign-in loading animation ends. A null or empty email never
 * reaches the service; instead it shows a local error and animates from loading to error with the
 * fragment's own animator listener. Any other email is sent with the device UID to authenticate,
 * with a LoginCallback built from this listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class LoginSignUpAuthAnimationListener extends AnimatorListenerAdapter {
    final LoginSignUpMainFragment fragment;
    final String email;

    public LoginSignUpAuthAnimationListener(LoginSignUpMainFragment fragment,
                                            String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Example: a blank field yields "", which isEmpty catches; " " holds a space, is not
        // empty, and is sent.
        if(email == null || email.isEmpty()) {
            LoginSignUpMainFragment.showError(fragment, new RestError(-1, "Email is invalid"));
            LoginSignUpMainFragment.transitionTo(fragment, LoginState.LOADING, LoginState.ERROR,
                    LoginSignUpMainFragment.getAnimatorListener(fragment));
        } else {
            String deviceUID = RTCommonHelper.getDeviceUID();
            RTService.get().authenticate(email, deviceUID,
                    new LoginCallback(this));
        }
    }
}
