package unnamed;

import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Util.RTAlertDialog;

/**
 * Platform chosen in the share sheet of a discount row; the item's handler starts the share.
 */
public class DiscountShareSheetListener implements RTAlertDialog.PlatformSelectedListener {
    final DiscountShareClickListener parent;

    public DiscountShareSheetListener(DiscountShareClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPlatformSelected(String platform) {
        DiscountItem.getDiscountHandler(parent.item).onStartShareActivity(parent.item.mItem, platform, false);
    }
}
