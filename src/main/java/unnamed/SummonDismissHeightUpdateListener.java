/*
 * Applies each animated integer as the target's layout height, so an int ValueAnimator can resize
 * the item frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.eltatra.rovertown.ListItem.SummonDismissItem;

public class SummonDismissHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SummonDismissItem summonItem;
    final SummonDismissItem target;
    
    public SummonDismissHeightUpdateListener(SummonDismissItem summonItem, SummonDismissItem target) {
        this.summonItem = summonItem;
        this.target = target;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The cast needs an int animator such as ValueAnimator.ofInt; a float animator would throw
        // ClassCastException.
        params.height = (Integer) valueAnimator.getAnimatedValue();
        target.setLayoutParams(params);
    }
}
