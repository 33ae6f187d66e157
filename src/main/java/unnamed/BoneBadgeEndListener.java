/*
 * Shows the badge on the given badge view when an animation ends, overriding only the end callback
 * of the adapter base.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;

public class BoneBadgeEndListener extends AnimatorListenerAdapter {

    final BoneBadgeAnimView badgeView;

    public BoneBadgeEndListener(BoneBadgeAnimView badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // The adapter's own end handling runs before the badge is shown.
        super.onAnimationEnd(animation);
        BoneBadgeAnimView.showBadgeFor(badgeView);
    }
}
