/*
 * Animator listener that reacts only to the end of a tutorial animation, calling the finish
 * listener if one was given. Start, cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.eltatra.rovertown.CustomView.TutorialView;

public class TutorialAnimationListener implements Animator.AnimatorListener  {
    final TutorialView view;
    final TutorialView.AnimationFinishListener listener;

    public TutorialAnimationListener(TutorialView view, TutorialView.AnimationFinishListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Do nothing
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // still triggers the finish listener.
        if (listener != null) {
            listener.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Do nothing
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Do nothing
    }
}
