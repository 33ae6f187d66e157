package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

/**
 * Handles the end of the show animation, allows us to notify any observers
 * that the animation has completed.
 * <p>
 *     This isn't a support lib view, just and android.view.View
 * </p>
 */
public final class ShowAnimationListener implements Animation.AnimationListener {
    final View view;

    final Handler handler;

    public ShowAnimationListener(final View view, final Handler handler) {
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
        // The view is made VISIBLE only once the animation ends.
        this.view.setVisibility(View.VISIBLE);

        // The handler may be null. The empty message only tells observers that the show animation
        // has finished.
        if(this.handler != null) {
            this.handler.sendMessage(new Message());
        }

    }
}
