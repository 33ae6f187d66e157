/*
 * Click listener for the sign-up support control. It logs the tap, then passes whatever the email
 * field holds, possibly empty, to the handler's showSupport.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginSignUpSupportListener implements View.OnClickListener {
    final LoginSignUpMainFragment fragment;

    public LoginSignUpSupportListener(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login tap support");
        String email = LoginSignUpMainFragment.getEmailInput(fragment).getText().toString();
        LoginSignUpMainFragment.getHandler(fragment).showSupport(email);
    }
}
