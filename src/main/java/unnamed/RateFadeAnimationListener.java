package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.eltatra.rovertown.ListItem.RateItem;

/**
 * Runs when a fade-out ends and fades the next layout in over 300 ms.
 */
public class RateFadeAnimationListener implements Animation.AnimationListener {
    final RateItem rateItem;
    final boolean firstView;
    
    public RateFadeAnimationListener(RateItem rateItem, boolean firstView) {
        this.rateItem = rateItem;
        this.firstView = firstView;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeAnim.setDuration(300);
        fadeAnim.setFillAfter(true);
        // true shows the feedback layout and false the thanks layout; fill-after keeps it fully
        // opaque once done.
        // The faded-out layout gives its place to the next one, which starts hidden in the layout.
        RateItem.getMainLayout(rateItem).setVisibility(View.GONE);
        if(firstView) {
            RateItem.getFeedbackLayout(rateItem).setVisibility(View.VISIBLE);
            RateItem.getFeedbackLayout(rateItem).startAnimation(fadeAnim);
        } else {
            RateItem.getThanksLayout(rateItem).setVisibility(View.VISIBLE);
            RateItem.getThanksLayout(rateItem).startAnimation(fadeAnim);
        }
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    
    }
}
