/*
 * On a tap on a followed business's info control, logs an analytics event and passes the store
 * captured at construction to the handler's handleViewBusiness.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.Model.StoreData;

public class ViewBusinessClickListener implements View.OnClickListener
{
    final FollowingItem item;
    final FollowingItem.FollowingItemHandler handler;
    final StoreData store;

    public ViewBusinessClickListener(FollowingItem item, FollowingItem.FollowingItemHandler handler, StoreData store) {
        this.item = item;
        this.handler = handler;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui following_cell tap store_info");
        this.handler.handleViewBusiness(this.store);
    }
}
