/*
 * Runs when the loading transition started by LoginD4DSubmitListener ends, and only then sends the
 * referral code captured at tap time, so the request begins after the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

class LoginD4DSubmitAnimationListener extends AnimatorListenerAdapter {
    final LoginD4DSubmitListener listener;
    final String code;

    LoginD4DSubmitAnimationListener(LoginD4DSubmitListener listener,
                                    String code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LoginD4DReferralFragment.sendReferral(listener.fragment, code);
    }
}
