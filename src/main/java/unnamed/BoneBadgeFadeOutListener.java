/*
 * When the animator it is attached to ends, fades the badge container to fully transparent over
 * 120 ms and then hands off to BoneBadgeFinishListener, which reports that the sequence is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;

public class BoneBadgeFadeOutListener extends AnimatorListenerAdapter {
    final BoneBadgeAnimView view;

    public BoneBadgeFadeOutListener(BoneBadgeAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // setStartDelay(0) is set explicitly because the view's animate() animator keeps settings
        // from earlier runs.
        BoneBadgeAnimView.getBadgeContainer(view).animate().
                alpha(0f).
                setDuration(120).
                setStartDelay(0).
                setListener(new BoneBadgeFinishListener(this));
    }
}
