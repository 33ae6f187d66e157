/*
 * Click listener for the sign-up email field that only logs an analytics event; focus and typing
 * are left to the view.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginSignUpEmailFieldListener implements View.OnClickListener {
    final LoginSignUpMainFragment fragment;

    public LoginSignUpEmailFieldListener(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui login tap email_field");
    }
}
