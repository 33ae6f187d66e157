/*
 * Handles the choices in the in-geofence discounts dialog built by DiscountsCallback. Each action
 * cancels the dialog first.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.DiscountData;

class GeoDiscountHandler implements InGeoDiscountView.InGeoHandler {

    final DiscountsCallback parent;
    final Dialog dialog;

    GeoDiscountHandler(DiscountsCallback parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onViewRedeem(DiscountData data) {
        dialog.cancel();
        // The chosen discount goes to the adapter's discount item handler.
        DiscountListAdapter.getUiHandlers(parent.adapter).getDiscountItemHandler().onViewRedeem(data);
    }

    @Override
    public void onNotThere() {
        dialog.cancel();
        // Choosing "not there" only shows a short thanks toast.
        Toast.makeText(parent.adapter.context, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
    }
}
