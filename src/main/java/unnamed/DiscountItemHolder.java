package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

/**
 * Redeem button of a discount row. Fresh statistics are requested first; RedeemCallback then
 * hands the discount to the item's handler.
 */
public class DiscountItemHolder implements View.OnClickListener {
    final DiscountItem item;
    final DiscountItem view;

    public DiscountItemHolder(DiscountItem item, DiscountItem view) {
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap redeem", item.flurryParams);
        float latitude = (float) item.rtgpsTracker.getLatitude();
        float longitude = (float) item.rtgpsTracker.getLongitude();
        // The loading dialog is handed to the callback, which cancels it on success and failure.
        MaterialDialog dialog = RTAlertDialog.showLoading(view.getContext(), "Loading discount...");

        RTService.get().logInitRedeem(
                item.mItem.getIntegerID(), item.mItem.getIntegerStoreID(),
                Float.toString(latitude), Float.toString(longitude),
                new RedeemCallback(this, dialog));
    }
}
