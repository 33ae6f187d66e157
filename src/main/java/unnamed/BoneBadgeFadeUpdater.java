/*
 * Animates the badge text on each frame of a value animator, using the animated value both as
 * alpha and as progress of a vertical slide into place.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;

public class BoneBadgeFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    final BoneBadgeAnimView view;
    final float distance;

    public BoneBadgeFadeUpdater(BoneBadgeAnimView view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // throws ClassCastException.
        float alpha = (Float)valueAnimator.getAnimatedValue();
        BoneBadgeAnimView.getBadgeText(view).setAlpha(alpha);
        // The offset is distance times (1 - alpha): with distance 40, alpha 0 gives 40, alpha 0.5
        // gives 20 and alpha 1 gives 0.
        BoneBadgeAnimView.getBadgeText(view).setTranslationY(distance - (alpha*distance));
    }
}
