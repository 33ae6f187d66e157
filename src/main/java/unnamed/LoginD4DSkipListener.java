/*
 * Click listener for the referral screen's skip control: it logs the tap, then calls the handler's
 * onSkip without reading the code field.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

public class LoginD4DSkipListener implements View.OnClickListener {
    final LoginD4DReferralFragment fragment;

    public LoginD4DSkipListener(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login_dollars tap skip");
        LoginD4DReferralFragment.getHandler(fragment).onSkip();
    }
}
