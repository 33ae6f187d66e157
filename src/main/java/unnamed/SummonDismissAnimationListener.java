/*
 * Runs the collapse stage of dismissing a SummonDismissItem. When the view animation ends, the
 * target is hidden and a ValueAnimator shrinks its height to zero over the item's condense time.
 * SummonDismissUpdateListener applies each height step, and SummonDismissEndListener then removes
 * the target and notifies the listener; both read this object's fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.eltatra.rovertown.ListItem.SummonDismissItem;

public class SummonDismissAnimationListener implements Animation.AnimationListener {
    final SummonDismissItem summonItem;
    final SummonDismissItem target;
    final SummonDismissItem.DismissFinishListener listener;
    
    public SummonDismissAnimationListener(SummonDismissItem summonItem, SummonDismissItem target, SummonDismissItem.DismissFinishListener listener) {
        this.summonItem = summonItem;
        this.target = target;
        this.listener = listener;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the target's space in the layout, so its height can
        // shrink step by step.
        target.setVisibility(View.INVISIBLE);
        // Collapse the item's height to zero after it has faded out
        ValueAnimator slideAnim = ValueAnimator.ofInt(target.getHeight(), 0);
        slideAnim.setDuration(SummonDismissItem.getCondenseTime(summonItem));
        slideAnim.addUpdateListener(new SummonDismissUpdateListener(this));
        slideAnim.addListener(new SummonDismissEndListener(this));
        slideAnim.start();
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
