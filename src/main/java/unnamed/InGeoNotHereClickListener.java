/*
 * Handles the "not here" tap on an in-geo discount popover. It logs an analytics event and sends
 * the discount id, store id and current coordinates to the dismiss-logging endpoint. It then tells
 * the handler through onNotThere without waiting for the response.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;

public class InGeoNotHereClickListener implements View.OnClickListener {
    final InGeoDiscountView view;
    final DiscountData data;
    final RTGPSTracker tracker;
    final InGeoDiscountView.InGeoHandler handler;

    public InGeoNotHereClickListener(InGeoDiscountView view, DiscountData data, RTGPSTracker tracker, InGeoDiscountView.InGeoHandler handler) {
        this.view = view;
        this.data = data;
        this.tracker = tracker;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui geo_popover tap not_here");
        // Both ids default to 0 when data is null or when an id fails its integer check, so the
        // request still goes out with 0 in place of that id.
        int discountID = 0;
        int storeID = 0;
        if (this.data != null) {
            if (this.data.isIntegerID()) {
                // parseInt is only tried after the matching isInteger check; a string that cannot
                // be parsed would throw NumberFormatException here.
                discountID = Integer.parseInt(this.data.getId());
            }
            if (this.data.isIntegerStoreID()) {
                storeID = Integer.parseInt(this.data.getStoreData().getId());
            }
        }
        double latitude = this.tracker.getLatitude();
        double longitude = this.tracker.getLongitude();
        RTService.get().logGeoDismissDiscount(
                discountID, storeID, Double.toString(latitude),
                Double.toString(longitude), new InGeoNotHereCallback(this));
        // This runs straight after the request is issued rather than from the callback, so the
        // popover reacts even if the request fails.
        this.handler.onNotThere();
    }
}
