/*
 * Completes a collapse started by SummonDismissAnimationListener. When the height animator ends or
 * is cancelled, the target is set GONE and the parent's dismiss listener, if any, is notified.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

class SummonDismissEndListener implements Animator.AnimatorListener {
    final SummonDismissAnimationListener parent;
    
    SummonDismissEndListener(SummonDismissAnimationListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        parent.target.setVisibility(View.GONE);
        if(parent.listener != null) {
            parent.listener.onDismissFinish();
        }
    }
    
    /**
     * A cancelled collapse still hides the target and notifies the listener, just as when it ends.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        parent.target.setVisibility(View.GONE);
        if(parent.listener != null) {
            parent.listener.onDismissFinish();
        }
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
