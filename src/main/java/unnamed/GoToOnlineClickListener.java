/*
 * Forwards a tap on the empty-submit item's go-online control to its handler's handleGoToOnline,
 * with no logging or state change of its own.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.EmptySubmitItem;

public class GoToOnlineClickListener implements View.OnClickListener
{
    final EmptySubmitItem item;
    final EmptySubmitItem.EmptySubmitHandler handler;

    public GoToOnlineClickListener(EmptySubmitItem item, EmptySubmitItem.EmptySubmitHandler handler) {
        this.item = item;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        this.handler.handleGoToOnline();
    }
}
