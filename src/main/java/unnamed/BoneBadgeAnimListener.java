/*
 * Hides the badge when an animation ends and ignores start, cancel and repeat.
 */
package unnamed;

import android.animation.Animator;

import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;

public class BoneBadgeAnimListener implements Animator.AnimatorListener {

    final BoneBadgeAnimView badgeView;

    public BoneBadgeAnimListener(BoneBadgeAnimView badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Android also calls onAnimationEnd after cancel(), so the badge is hidden whether the
        // animation completes or is cancelled.
        BoneBadgeAnimView.hideBadgeFor(badgeView);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
