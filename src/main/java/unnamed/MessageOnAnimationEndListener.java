/*
 * Posts an empty Message to a Handler when a view Animation ends, so the follow-up work runs on
 * the handler's own thread. A null handler makes the end event do nothing, and start and repeat
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;

public final class MessageOnAnimationEndListener implements Animation.AnimationListener
{
    final Handler handler;

    public MessageOnAnimationEndListener ( Handler handler )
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
