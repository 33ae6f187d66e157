/*
 * Handles the redeem-start response requested by InGeoRedeemClickListener. In every case it first
 * closes the loading dialog it was given. On success it notifies the handler and stores any
 * returned statistics on the discount. On failure it shows an error alert.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.Initialize;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class InGeoRedeemCallback extends RTRestCallback<Initialize> {
    final InGeoRedeemClickListener parent;
    final MaterialDialog dialog;

    InGeoRedeemCallback(InGeoRedeemClickListener parent, MaterialDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void success(Initialize data, Response response) {
        handleRedeemResult(data, response);
    }

    @Override
    public void failure(RestError error) {
        // The loading dialog is cancelled before the alert appears, so the two are never shown
        // together.
        dialog.cancel();
        RTAlertDialog.showErrorAlert("Sorry, this discount is unavailable right now. Try again later",
                parent.view.getContext());
    }

    public void handleRedeemResult(Initialize data, Response response) {
        dialog.cancel();
        // The handler is called before the statistics are replaced, so at that moment the discount
        // still holds its previous statistics. A null body or null getData still reaches the
        // handler but leaves the statistics unchanged.
        parent.handler.onViewRedeem(InGeoDiscountView.getDiscount(parent.view));
        if (data != null && data.getData() != null) {
            StatisticsData initData = data.getData().getStatisticsData();
            InGeoDiscountView.getDiscount(parent.view).setStatisticsData(initData);
        }
    }
}
