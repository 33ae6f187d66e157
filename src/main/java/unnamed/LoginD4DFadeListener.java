/*
 * Animator listener that, when a fade ends, starts the fragment's shake animation on its spinner
 * and then passes the same end event to the next listener, so two end actions chain on one
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;

public class LoginD4DFadeListener extends AnimatorListenerAdapter {
    final LoginD4DReferralFragment fragment;
    final AnimatorListenerAdapter next;

    public LoginD4DFadeListener(LoginD4DReferralFragment fragment,
                                AnimatorListenerAdapter next) {
        this.fragment = fragment;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LoginD4DReferralFragment.getSpinner(fragment).startAnimation(LoginD4DReferralFragment.getShakeAnimation(fragment));
        next.onAnimationEnd(animation);
    }
}
