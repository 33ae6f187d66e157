/*
 * On each animation frame, scales the badge icon evenly on both axes by the square root of the
 * animator's float value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;

public class BoneBadgeScaleListener implements ValueAnimator.AnimatorUpdateListener {

    final BoneBadgeAnimView badgeView;

    public BoneBadgeScaleListener(BoneBadgeAnimView badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The square root eases the growth, so an animated value of 0.25 gives a scale of 0.5.
        double scale = Math.pow((float) animation.getAnimatedValue(), 0.5);
        // Frames after 66% of the duration are skipped, for example after 660 ms of a 1000 ms
        // animation, so the icon keeps its last scale.
        if (animation.getCurrentPlayTime() < animation.getDuration() * 0.66f) {
            BoneBadgeAnimView.getBadgeIcon(badgeView).setScaleX((float) scale);
            BoneBadgeAnimView.getBadgeIcon(badgeView).setScaleY((float) scale);
        }
    }
}
