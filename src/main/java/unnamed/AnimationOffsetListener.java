/*
 * When a view Animation ends, shifts the view vertically by a fixed offset and then reports the
 * end to an optional AnimationFinishListener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.eltatra.rovertown.Listener.AnimationFinishListener;

public final class AnimationOffsetListener implements Animation.AnimationListener
{
    final View view;
    final int yOffset;
    final AnimationFinishListener listener;

    public AnimationOffsetListener ( View view, int yOffset, AnimationFinishListener listener )
    {
        this.view = view;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart ( Animation animation ) {}

    @Override
    public void onAnimationEnd ( Animation animation )
    {
        // Adds yOffset to the current Y position, so a view at y=200 with yOffset -50 ends at
        // y=150; the shift happens before the listener is told.
        view.setY(view.getY() + yOffset);

        if ( listener != null )
            listener.onAnimationFinish();
    }

    @Override
    public void onAnimationRepeat ( Animation animation ) {}
}
