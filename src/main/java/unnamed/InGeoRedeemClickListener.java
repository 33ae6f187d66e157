/*
 * Handles the redeem tap on an in-geo discount. It logs an analytics event, shows a loading
 * dialog, and sends the discount id, store id and current coordinates to the redeem-start
 * endpoint. InGeoRedeemCallback closes the dialog and completes the flow.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTGPSTracker;

public class InGeoRedeemClickListener implements View.OnClickListener {
    final InGeoDiscountView view;
    final RTGPSTracker tracker;
    final InGeoDiscountView.InGeoHandler handler;

    public InGeoRedeemClickListener(InGeoDiscountView view, RTGPSTracker tracker, InGeoDiscountView.InGeoHandler handler) {
        this.view = view;
        this.tracker = tracker;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui geo_popover tap redeem");
        // The coordinates are narrowed to float before being turned into strings, so they keep
        // only about seven significant digits. The not-here listener sends full double strings
        // instead.
        float latitude = (float) tracker.getLatitude();
        float longitude = (float) tracker.getLongitude();
        // The dialog is passed to the callback, which closes it on both success and failure.
        MaterialDialog dialog = RTAlertDialog.showLoading(this.view.getContext(),"Loading discount...");

        // The discount is read at tap time, so the ids are those of the discount the view holds
        // when tapped.
        RTService.get().logInitRedeem(
                InGeoDiscountView.getDiscount(this.view).getIntegerID(),
                InGeoDiscountView.getDiscount(this.view).getIntegerStoreID(),
                Float.toString(latitude), Float.toString(longitude),
                new InGeoRedeemCallback(this, dialog));
    }
}
