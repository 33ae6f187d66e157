/*
 * Continues an animation chain when the animation it listens to ends. It grows the fragment's
 * success layout from its current height to the measured height of the success container, with
 * duration 200. ProfileIdFadeInStarter then fades the container in, and ProfileIdFadeOutListener
 * ends the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Util.RTAnimation;

public class ProfileIdExpandListener extends AnimatorListenerAdapter {
    final ProfileStudentIDFragment fragment;
    /**
     * May be null; it is called only at the very end of the chain, by ProfileIdFadeOutListener.
     */
    final AnimationFinishListener listener;

    public ProfileIdExpandListener(ProfileStudentIDFragment fragment, AnimationFinishListener listener) {

        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The end height is the container's measured height given its left and right padding; the
        // layout animates toward it.
        int endHeight = RTAnimation.getMeasuredHeight(ProfileStudentIDFragment.getSuccessContainer(fragment), ProfileStudentIDFragment.getSuccessContainer(fragment).getPaddingLeft(), ProfileStudentIDFragment.getSuccessContainer(fragment).getPaddingRight());
        RTAnimation.animateExpand2(ProfileStudentIDFragment.getSuccessLayout(fragment), ProfileStudentIDFragment.getSuccessLayout(fragment).getHeight(), endHeight, 200, new ProfileIdFadeInStarter(this));
    }
}
