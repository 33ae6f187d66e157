/*
 * On a tap on the empty-submit item's submit control, logs an analytics event and then calls the
 * submit handler's handleOnSubmitDiscount.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.EmptySubmitItem;

public class SubmitClickListener2 implements View.OnClickListener
{
    final EmptySubmitItem item;
    final EmptySubmitItem.EmptySubmitHandler handler;

    public SubmitClickListener2(EmptySubmitItem item, EmptySubmitItem.EmptySubmitHandler handler) {
        this.item = item;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui submit_item tap submit");
        this.handler.handleOnSubmitDiscount();
    }
}
