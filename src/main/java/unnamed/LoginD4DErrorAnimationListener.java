/*
 * Re-enables referral input when the error transition started by LoginD4DReferralCallback's
 * failure path ends; it reaches the fragment through that callback rather than holding it
 * directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

class LoginD4DErrorAnimationListener extends AnimatorListenerAdapter {
    final LoginD4DReferralCallback callback;

    LoginD4DErrorAnimationListener(LoginD4DReferralCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LoginD4DReferralFragment.enableInput(callback.fragment);
    }
}
