/*
 * Sets the collapsing target's layout height to each value from the animator that
 * SummonDismissAnimationListener starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class SummonDismissUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SummonDismissAnimationListener parent;
    
    SummonDismissUpdateListener(SummonDismissAnimationListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = parent.target.getLayoutParams();
        params.height = (Integer)valueAnimator.getAnimatedValue();
        // setLayoutParams requests a new layout, which is what makes each new height appear.
        parent.target.setLayoutParams(params);
    }
}
