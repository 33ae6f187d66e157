/*
 * Completes a summon once the fade-in from SummonFadeAnimationListener ends. The item is set
 * VISIBLE, and the parent's summon listener, if present, is told the summon finished.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class SummonFadeEndListener implements Animation.AnimationListener {
    final SummonFadeAnimationListener parent;
    
    SummonFadeEndListener(SummonFadeAnimationListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        parent.summonItem.setVisibility(View.VISIBLE);
        if(parent.listener != null) {
            parent.listener.onSummonFinish();
        }
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
