/*
 * Runs when a dismiss animation finishes. It removes the row at the stored position without
 * checking its type, then redraws.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.ListItem.SummonDismissItem;

public class DismissRemoveListener implements SummonDismissItem.DismissFinishListener{

    final DiscountListAdapter adapter;
    final int position;

    public DismissRemoveListener(DiscountListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDismissFinish() {
        // Rows after the removed one shift up by one index.
        DiscountListAdapter.getDiscounts(adapter).remove(position);
        adapter.notifyDataSetChanged();
    }
}
