/*
 * Lets the keyboard's Go action sign in with the email field's current text, through the same
 * signIn call the submit button uses.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginSignUpEditorActionListener implements TextView.OnEditorActionListener {
    final LoginSignUpMainFragment fragment;

    public LoginSignUpEditorActionListener(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is consumed by returning true; every other action returns false, so
        // default editor handling still runs.
        if(actionId == EditorInfo.IME_ACTION_GO) {
            String email = LoginSignUpMainFragment.getEmailInput(fragment).getText().toString();
            LoginSignUpMainFragment.signIn(fragment, email);
            return true;
        }

        return false;
    }
}
