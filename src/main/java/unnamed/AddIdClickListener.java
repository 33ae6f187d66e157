package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;

/**
 * "Add ID" button of a discount that requires a student ID: opens the ID page through the item's
 * handler.
 */
public class AddIdClickListener implements View.OnClickListener {
    final DiscountItem item;

    public AddIdClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap add_id", item.flurryParams);
        DiscountItem.getDiscountHandler(item).onAddIDPress();
    }
}
