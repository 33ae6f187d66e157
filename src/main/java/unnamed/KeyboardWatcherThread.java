/*
 * Background thread that follows one show-and-hide cycle of the soft keyboard per wake-up, by
 * polling the height SoftKeyboard reports against its base height. After wake() it waits for the
 * height to change and reports a show. It then waits for the height to return to the base value,
 * reports a hide, clears the shown flag and posts message 0 to the keyboard's hide handler.
 * shutdown() clears running and wakes the thread, and each step checks running so the cycle stops
 * without further callbacks.
 */
package unnamed;

import com.eltatra.rovertown.ThirdParty.SoftKeyboard;

import java.util.concurrent.atomic.AtomicBoolean;

public class KeyboardWatcherThread extends Thread
{
    /**
     * Cleared only by shutdown(); it is atomic so that the polling loops outside the synchronized
     * blocks see the change.
     */
    private AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Guarded by this object's monitor; it remembers a wake() that arrived while the thread was
     * busy, so that wake is not lost.
     */
    private boolean wakePending = false;
    /**
     * Must be set before the first wake(), since the show and hide callbacks are called without a
     * null check.
     */
    private SoftKeyboard.SoftKeyboardChanged listener;
    final SoftKeyboard keyboard;

    public KeyboardWatcherThread ( SoftKeyboard keyboard )
    {
        this.keyboard = keyboard;
    }

    public void setListener( SoftKeyboard.SoftKeyboardChanged listener )
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        int currentHeight;

        while( running.get() )
        {
            synchronized(this)
            {
                try
                {
                    // Blocks until wake() or shutdown() calls notify, unless a wake() is already
                    // pending. An interrupt also ends the wait and is only logged.
                    if ( !wakePending )
                        wait();
                }
                catch ( InterruptedException e )
                {
                    e.printStackTrace();
                }
                wakePending = false;
            }

            currentHeight = SoftKeyboard.getCurrentHeight(keyboard);

            // Polls without sleeping until the height differs from the base height.
            while ( currentHeight == SoftKeyboard.getBaseHeight(keyboard) && running.get() )
            {
                currentHeight = SoftKeyboard.getCurrentHeight(keyboard);
            }

            if ( running.get() )
                listener.onSoftKeyboardShow();

            // Keeps polling while the height is at or above base; the loop ends once it drops
            // below base.
            while ( currentHeight >= SoftKeyboard.getBaseHeight(keyboard) && running.get() )
            {
                currentHeight = SoftKeyboard.getCurrentHeight(keyboard);
            }

            // From here the height is rechecked every 500 ms until it is back to exactly the base
            // value.
            while ( currentHeight != SoftKeyboard.getBaseHeight(keyboard) && running.get() )
            {
                synchronized(this)
                {
                    try
                    {
                        wait(500);
                    }
                    catch ( InterruptedException e )
                    {
                        e.printStackTrace();
                    }
                }

                currentHeight = SoftKeyboard.getCurrentHeight(keyboard);
            }

            if ( running.get() )
                listener.onSoftKeyboardHide();

            if ( SoftKeyboard.isKeyboardShown(keyboard) && running.get() )
                SoftKeyboard.setKeyboardShown(keyboard, false);

            if ( running.get() )
                SoftKeyboard.getHideHandler(keyboard).obtainMessage(0).sendToTarget();
        }
    }

    public void wake()
    {
        synchronized(this)
        {
            this.wakePending = true;
            this.notify();
        }
    }

    public void shutdown()
    {
        synchronized(this)
        {
            this.running.set(false);
            this.notify();
        }
    }
}
