/*
 * Watches the referral code field of LoginD4DReferralFragment. Any text change while the fragment
 * is in ERROR calls transitionToInitial with ERROR as the state being left. Changes in other
 * states do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

/**
 * Editing the code after a rejected one takes the screen from ERROR back to INITIAL.
 */
public class ReferralTextWatcher2 implements TextWatcher {
    final LoginD4DReferralFragment fragment;

    public ReferralTextWatcher2(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked through the fragment's static accessor on every change, not only the first after
        // an error.
        if (LoginD4DReferralFragment.getState(fragment) == LoginD4DState.ERROR) {
            LoginD4DReferralFragment.transitionToInitial(fragment, LoginD4DState.ERROR);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
