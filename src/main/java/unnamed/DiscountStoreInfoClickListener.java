/*
 * On a store-info tap, logs the event with the tile's analytics parameters and asks the discount
 * handler from DiscountItem to show the business for the tile's mItem.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;

public class DiscountStoreInfoClickListener implements View.OnClickListener {
    final DiscountItem item;

    public DiscountStoreInfoClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui discount_tile tap store_info", item.flurryParams);

        DiscountItem.getDiscountHandler(item).onViewBusiness(item.mItem);
    }
}
