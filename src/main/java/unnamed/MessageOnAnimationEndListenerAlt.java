/*
 * When a view Animation ends, sends an empty Message to the given Handler, whose own thread
 * handles the follow-up. Start and repeat events are ignored, and with a null handler the end
 * event does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;

public final class MessageOnAnimationEndListenerAlt implements Animation.AnimationListener
{
    final Handler handler;

    public MessageOnAnimationEndListenerAlt ( Handler handler )
    {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart ( Animation animation ) {}

    @Override
    public void onAnimationEnd ( Animation animation )
    {
        if ( handler != null )
            handler.sendMessage(new Message());
    }

    @Override
    public void onAnimationRepeat ( Animation animation ) {}
}
