/*
 * Animator listener for the login screen. When an animation ends, it starts the fragment's fade
 * animation on the logo image and then forwards the end event to the wrapped adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class LoginAnimatorListener extends AnimatorListenerAdapter {
    final LoginSignUpMainFragment fragment;
    final AnimatorListenerAdapter adapter;

    public LoginAnimatorListener(LoginSignUpMainFragment fragment, AnimatorListenerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        LoginSignUpMainFragment.getLogoImage(fragment).startAnimation(LoginSignUpMainFragment.getFadeAnimation(fragment));

        // The logo fade starts before the event is delegated. The wrapped adapter is called
        // without a null check, so it must be non-null.
        adapter.onAnimationEnd(animation);
    }
}
