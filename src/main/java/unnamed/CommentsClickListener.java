/*
 * On a tap on a discount tile's comments control, logs an analytics event with the tile's
 * parameters and asks the item's discount handler to open comments for its data.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;

public class CommentsClickListener implements View.OnClickListener
{
    final DiscountItem item;

    public CommentsClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap comments", this.item.flurryParams);
        DiscountItem.getDiscountHandler(this.item).onViewComments(this.item.mItem);
    }
}
