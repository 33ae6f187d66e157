/*
 * View-animation listener for the end of a fade. It hides the details input, then slides the input
 * and the submit button up by the input's height over 300 ms. SupportFadeOutEndListener then
 * resets their positions and passes the end to the optional adapter.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;

import com.eltatra.rovertown.Fragment.LoginSupportFragment;

public class SupportFadeAnimationListener implements Animation.AnimationListener {
    final LoginSupportFragment fragment;
    final AnimatorListenerAdapter adapter;

    public SupportFadeAnimationListener(LoginSupportFragment fragment, AnimatorListenerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Alpha is set to zero at once, so the input is invisible while it moves.
        LoginSupportFragment.getDetailsInput(fragment).setAlpha(0.0f);
        LoginSupportFragment.getDetailsInput(fragment).animate()
                .translationYBy(-LoginSupportFragment.getDetailsInput(fragment).getHeight()).setDuration(300);
        // Both views slide by the details input's height; e.g. a 120 px input moves both up 120
        // px. Only the button's animation gets the end listener.
        LoginSupportFragment.getSubmitButton(fragment).animate()
                .translationYBy(-LoginSupportFragment.getDetailsInput(fragment).getHeight()).setDuration(300)
                .setListener(new SupportFadeOutEndListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
