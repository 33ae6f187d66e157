/*
 * Moves the tutorial view vertically on each animator frame by setting its Y to the animated
 * value. That value must be a Float, such as one produced by ValueAnimator.ofFloat.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.eltatra.rovertown.CustomView.TutorialView;

public class TutorialSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TutorialView view;

    public TutorialSlideUpdateListener(TutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TutorialView.getSelf(view).setY((Float)animation.getAnimatedValue());
    }
}
