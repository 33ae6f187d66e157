/*
 * Watches the email field of LoginSignUpMainFragment. On each text change while the fragment is in
 * ERROR, it asks the fragment to transition from ERROR to INITIAL, using the fragment's own
 * animator listener. In any other state, edits do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

/**
 * Editing the email after a failed login takes the screen from ERROR back to INITIAL.
 */
public class EmailTextWatcher implements TextWatcher {
    final LoginSignUpMainFragment fragment;

    public EmailTextWatcher(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The state is read again on every change, so typing while INITIAL or in any other state
        // triggers no transition.
        if (LoginSignUpMainFragment.getState(fragment) == LoginState.ERROR) {
            LoginSignUpMainFragment.transitionTo(fragment, LoginState.ERROR, LoginState.INITIAL,
                    LoginSignUpMainFragment.getAnimatorListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
