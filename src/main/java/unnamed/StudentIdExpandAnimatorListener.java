/*
 * First link in a chain of animation listeners that switches the student ID view to the
 * change-email state. When the animation it is attached to ends, it measures the error layout's
 * height and animates the success layout from its current height to that height over 200 ms.
 * StudentIdFadeInFinishListener and then StudentIdFadeOutAnimatorListener carry on from there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Util.RTAnimation;

public class StudentIdExpandAnimatorListener extends AnimatorListenerAdapter {

    final ProfileStudentIDFragment fragment;
    final AnimationFinishListener listener;

    public StudentIdExpandAnimatorListener(ProfileStudentIDFragment fragment, AnimationFinishListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int errorLayoutHeight = RTAnimation.getMeasuredHeight(
                ProfileStudentIDFragment.getErrorLayout(this.fragment), ProfileStudentIDFragment.getErrorLayout(this.fragment).getPaddingLeft(),
                ProfileStudentIDFragment.getErrorLayout(this.fragment).getPaddingRight());
        RTAnimation.animateExpand2(
                ProfileStudentIDFragment.getSuccessLayout(this.fragment), ProfileStudentIDFragment.getSuccessLayout(this.fragment).getHeight(), errorLayoutHeight,
                200L, new StudentIdFadeInFinishListener(this));
    }
}
