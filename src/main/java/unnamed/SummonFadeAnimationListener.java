/*
 * Starts the fade-in stage of summoning a SummonDismissItem. When the preceding animator ends, the
 * item's alpha is set back to fully opaque and an AlphaAnimation fades it in over the item's
 * fade-in time. SummonFadeEndListener then makes the item visible and calls the summon listener,
 * reaching both through this object.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.AlphaAnimation;

import com.eltatra.rovertown.ListItem.SummonDismissItem;

public class SummonFadeAnimationListener implements Animator.AnimatorListener {
    final SummonDismissItem summonItem;
    final SummonDismissItem.SummonFinishListener listener;
    
    public SummonFadeAnimationListener(SummonDismissItem summonItem, SummonDismissItem.SummonFinishListener listener) {
        this.summonItem = summonItem;
        this.listener = listener;
    }
    
        @Override
        public void onAnimationStart(Animator animation) {
    
        }
    
        @Override
        public void onAnimationEnd(Animator animation) {
            // Alpha runs from fully transparent to fully opaque. The animation's alpha scales the
            // view's own, which summon set to 0, so the view's is restored first.
            AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            fadeAnim.setDuration(SummonDismissItem.getFadeInTime(summonItem));
            fadeAnim.setAnimationListener(new SummonFadeEndListener(this));
            summonItem.setAlpha(1.0f);
            // startAnimation runs a view animation, separate from the Animator whose end triggered
            // this method.
            summonItem.startAnimation(fadeAnim);
        }
    
        @Override
        public void onAnimationCancel(Animator animation) {
    
        }
    
        @Override
        public void onAnimationRepeat(Animator animation) {
    
        }
}
