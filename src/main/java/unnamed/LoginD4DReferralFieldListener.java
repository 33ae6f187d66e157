/*
 * Click listener for the referral code field that only logs an analytics event and changes no
 * state.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

public class LoginD4DReferralFieldListener implements View.OnClickListener {
    final LoginD4DReferralFragment fragment;

    public LoginD4DReferralFieldListener(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login_dollars tap referral_field");
    }
}
