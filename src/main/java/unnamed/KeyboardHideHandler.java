/*
 * Handler for the SoftKeyboard's hide signal. A message with what 0 clears focus from the view the
 * keyboard currently tracks and forgets that view; other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.eltatra.rovertown.ThirdParty.SoftKeyboard;

public class KeyboardHideHandler extends Handler
{
    final SoftKeyboard keyboard;

    public KeyboardHideHandler ( SoftKeyboard keyboard )
    {
        this.keyboard = keyboard;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch ( msg.what )
        {
            case 0:
                // The null check makes a repeated hide message harmless once the focused view has
                // been cleared.
                if ( SoftKeyboard.getFocusedView(keyboard) != null )
                {
                    SoftKeyboard.getFocusedView(keyboard).clearFocus();
                    SoftKeyboard.setFocusedView(keyboard, null);
                }
                break;
        }
    }
}
