package unnamed;

import android.view.View;

import com.cocosw.bottomsheet.BottomSheet;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.R;

public class DiscountShareClickListener implements View.OnClickListener {
    final DiscountItem item;

    public DiscountShareClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui discount_tile tap share", item.flurryParams);

        // Opens a dark grid bottom sheet built from menu_share. The chosen platform goes to
        // DiscountShareSheetListener, which is given this listener.
        new BottomSheet.Builder(item.getContext(), R.style.BottomSheet_StyleDark)
            .grid()
            .title("Share Discount")
            .sheet(R.menu.menu_share)
            .listener(new PlatformSelectedClickListener(new DiscountShareSheetListener(this)))
            .show();
    }
}
