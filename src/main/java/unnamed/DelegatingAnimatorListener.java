/*
 * Animator listener that, when an animation ends, runs the base AnimatorListenerAdapter handling
 * and then passes the same event to the wrapped adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;

public class DelegatingAnimatorListener extends AnimatorListenerAdapter {
    final LoginSignUpMainFragment fragment;
    final AnimatorListenerAdapter adapter;

    public DelegatingAnimatorListener(LoginSignUpMainFragment fragment, AnimatorListenerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The wrapped adapter is called without a null check, so it must be non-null.
        adapter.onAnimationEnd(animation);
    }
}
