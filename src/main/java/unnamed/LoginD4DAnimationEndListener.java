/*
 * Animator listener that, when an animation finishes, calls the base end handler and then
 * re-enables the referral fragment's input, so input stays locked only while the animation runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

public class LoginD4DAnimationEndListener extends AnimatorListenerAdapter {
    final LoginD4DReferralFragment fragment;

    public LoginD4DAnimationEndListener(LoginD4DReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LoginD4DReferralFragment.enableInput(fragment);
    }
}
