/*
 * Animator listener that calls the base end handler and then re-enables the sign-up fragment's
 * inputs, so controls locked for an animation return once it finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginSignUpAnimationEndListener extends AnimatorListenerAdapter {
    final LoginSignUpMainFragment fragment;

    public LoginSignUpAnimationEndListener(LoginSignUpMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LoginSignUpMainFragment.enableInputs(fragment);
    }
}
