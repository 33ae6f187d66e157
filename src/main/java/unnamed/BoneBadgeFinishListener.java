/*
 * Last step of the badge sequence: when the container fade started by BoneBadgeFadeOutListener
 * ends, tells the badge view's finish listener, if one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BoneBadgeFinishListener extends AnimatorListenerAdapter {
    final BoneBadgeFadeOutListener parent;

    BoneBadgeFinishListener(BoneBadgeFadeOutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The listener is read when the fade ends, so a listener set or cleared during the
        // animation is the one used.
        if (parent.view.finishListener != null) {
            parent.view.finishListener.onAnimationFinish();
        }
    }
}
