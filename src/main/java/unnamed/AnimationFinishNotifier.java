/*
 * Adapts a view Animation's end event to an AnimationFinishListener, and ignores the start and
 * repeat callbacks.
 */
package unnamed;

import android.view.animation.Animation;

import com.eltatra.rovertown.Listener.AnimationFinishListener;

public final class AnimationFinishNotifier implements Animation.AnimationListener
{
    final AnimationFinishListener listener;

    public AnimationFinishNotifier ( AnimationFinishListener listener )
    {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart ( Animation animation ) {}

    @Override
    public void onAnimationEnd ( Animation animation )
    {
        // A null listener is allowed, and then the end event does nothing.
        if ( listener != null )
            listener.onAnimationFinish();
    }

    @Override
    public void onAnimationRepeat ( Animation animation ) {}
}
