/*
 * Handler for the continue button shown after verification. It logs the tap and calls
 * onSignUpSuccess on the login fragment's handler, which it reaches through the verification and
 * login callbacks that created it.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

class VerificationContinueListener implements View.OnClickListener {
    final VerificationCallback verificationCallback;

    VerificationContinueListener(VerificationCallback verificationCallback) {
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui verification tap continue");

        LoginSignUpMainFragment.getHandler(verificationCallback.loginCallback.fragmentHolder.fragment).onSignUpSuccess();
    }
}
