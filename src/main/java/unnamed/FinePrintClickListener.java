/*
 * Toggles the discount item's fine-print expanded flag on each tap.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.DiscountItem;

public class FinePrintClickListener implements View.OnClickListener
{
    final DiscountItem item;

    public FinePrintClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The fine-print view is reset only when collapsed, before the flag flips to expanded.
        if (!this.item.finePrintIsExpanded) {
            DiscountItem.resetFinePrintViewFor(this.item);
        }
        this.item.finePrintIsExpanded = !this.item.finePrintIsExpanded;
    }
}
