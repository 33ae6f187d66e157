package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

/**
 * Handles the end of the hide animation, allows us to notify any observers
 * that the animation has completed.
 * <p>
 *     This isn't a support lib view, just and android.view.View
 * </p>
 */
public final class HideAnimationListener implements Animation.AnimationListener {

    /**
     * Hidden with INVISIBLE rather than GONE, so the view keeps its layout space once the hide
     * animation ends.
     */
    final View view;

    final Handler handler;

    public HideAnimationListener(final View view, final Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.view.setVisibility(View.INVISIBLE);

        // The handler is optional. When null, only the visibility changes. The message is empty
        // and only signals that the hide finished.
        if(this.handler != null) {
            this.handler.sendMessage(new Message());
        }
    }

}
