/*
 * Click listener for the referral success screen's continue control; it only forwards the tap to
 * the handler's onContinue.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.LoginD4DSuccessFragment;

public class LoginD4DSuccessContinueListener implements View.OnClickListener {
    final LoginD4DSuccessFragment fragment;

    public LoginD4DSuccessContinueListener(LoginD4DSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginD4DSuccessFragment.getHandler(fragment).onContinue();
    }
}
