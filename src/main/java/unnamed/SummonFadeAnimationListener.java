package unnamed;

import android.animation.Animator;
import android.view.animation.AlphaAnimation;

import com.eltatra.rovertown.ListItem.SummonDismissItem;

/**
 * When the first animator ends, builds a fade-in that lasts the item's fade-in time and whose end
 * marks the summon as finished.
 */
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
            // Alpha runs from fully transparent to fully opaque.
            AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            fadeAnim.setDuration(SummonDismissItem.getFadeInTime(summonItem));
            fadeAnim.setAnimationListener(new SummonFadeEndListener(this));
            fadeAnim.start();
        }
    
        @Override
        public void onAnimationCancel(Animator animation) {
    
        }
    
        @Override
        public void onAnimationRepeat(Animator animation) {
    
        }
}
