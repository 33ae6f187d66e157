/*
 * Click listener for the sign-up submit control. It logs the tap, reads the email field's current
 * text, and passes it to the fragment's signIn without checking it here.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginSignUpSubmitListener implements View.OnClickListener {
    final LoginSignUpMainFragment fragment;

    public LoginSignUpSubmitListener(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login tap submit");
        String email = LoginSignUpMainFragment.getEmailInput(fragment).getText().toString();
        LoginSignUpMainFragment.signIn(fragment, email);
    }
}
