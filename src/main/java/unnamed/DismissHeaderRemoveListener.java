/*
 * Runs when a dismiss animation finishes. It removes the row at the stored position only if that
 * row still has item type 5, then redraws.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.ListItem.SummonDismissItem;

public class DismissHeaderRemoveListener implements SummonDismissItem.DismissFinishListener{

    final DiscountListAdapter adapter;
    final int position;

    public DismissHeaderRemoveListener(DiscountListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDismissFinish() {
        // If the list has changed and another row now sits at this index, that row is left in
        // place.
        if(DiscountListAdapter.getDiscounts(adapter).get(position).getItemType() == 5) {
            DiscountListAdapter.getDiscounts(adapter).remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
