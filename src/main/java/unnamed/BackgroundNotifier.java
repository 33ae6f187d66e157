/*
 * Runnable that decides whether the app has moved to the background, using state kept on a
 * Foreground instance. When that instance is still marked foreground but also paused, it clears
 * the foreground flag, logs the change and tells each registered listener; otherwise it only logs
 * that the app is still foreground.
 */
package unnamed;

import android.util.Log;

import com.eltatra.rovertown.Util.Foreground;

import java.util.List;

public class BackgroundNotifier implements Runnable
{
    final Foreground foreground;

    public BackgroundNotifier ( Foreground foreground )
    {
        this.foreground = foreground;
    }

    @Override
    public void run()
    {
        if( Foreground.isForeground(foreground) && Foreground.isPaused(foreground))
        {
            Foreground.setForeground(foreground, false);
            Log.i( Foreground.TAG, "went background" );

            for( Foreground.Listener listener : (List<Foreground.Listener>) Foreground.getListeners(foreground) )
            {
                // Each listener call is guarded, so an exception from one listener is logged and
                // the rest are still notified.
                try
                {
                    listener.onBecameBackground();
                }
                catch( Exception exc )
                {
                    Log.e(Foreground.TAG, "Listener threw exception!", exc );
                }
            }
        }
        else
        {
            Log.i( Foreground.TAG, "still foreground" );
        }
    }
}
