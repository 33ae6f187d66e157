/*
 * Toggles a discount tile between expanded and condensed by running the opposite DiscountItem
 * animation to its isExpanded flag, with no completion listener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.DiscountItem;

public class DiscountExpandClickListener2 implements View.OnClickListener {
    final DiscountItem item;

    public DiscountExpandClickListener2(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.isExpanded) {
            item.animate(DiscountItem.AnimationType.CONDENSE, null);
        } else {
            item.animate(DiscountItem.AnimationType.EXPAND, null);
        }
    }
}
