package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Util.RTAnimation;

/**
 * Collapse chain: once the preceding animation ends, animates the success layout from its current
 * height to the getSavedSuccessLayoutHeight value, then shows the change-email text.
 */
public class ProfileIdCollapseListener extends AnimatorListenerAdapter {
    final ProfileStudentIDFragment fragment;
    final AnimationFinishListener listener;

    public ProfileIdCollapseListener(ProfileStudentIDFragment fragment, AnimationFinishListener listener) {

        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        RTAnimation.animateExpand2(ProfileStudentIDFragment.getSuccessLayout(fragment),
                ProfileStudentIDFragment.getSuccessLayout(fragment).getHeight(),
                ProfileStudentIDFragment.getSavedSuccessLayoutHeight(fragment),
                200,
                new ProfileIdShowStarter(this));

    }
}
