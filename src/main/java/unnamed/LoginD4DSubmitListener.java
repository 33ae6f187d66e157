/*
 * Click listener for submitting a referral code. It logs the tap, disables input, reads the code,
 * and starts the transition to loading from the fragment's current state. The request waits for
 * LoginD4DSubmitAnimationListener.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

public class LoginD4DSubmitListener implements View.OnClickListener {
    final LoginD4DReferralFragment fragment;

    public LoginD4DSubmitListener(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login_dollars tap submit");
        // Input is disabled here and turned back on by an animation end listener, as on the error
        // path.
        LoginD4DReferralFragment.disableInput(fragment);
        final String code = LoginD4DReferralFragment.getCodeInput(fragment).getText().toString();
        LoginD4DReferralFragment.transitionToLoading(fragment, LoginD4DReferralFragment.getState(fragment),
                new LoginD4DSubmitAnimationListener(this, code));
    }
}
