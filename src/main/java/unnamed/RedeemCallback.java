/*
 * Handles the server response to a discount redeem request for a DiscountItemHolder's item,
 * cancelling the loading dialog in both outcomes. On success it casts the result to Initialize,
 * opens the redeem view through the item's discount handler and then stores the returned
 * statistics on the item's data. On failure it shows a fixed error alert.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.Initialize;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class RedeemCallback extends RTRestCallback
{
    final DiscountItemHolder itemHolder;
    final MaterialDialog dialog;

    RedeemCallback(DiscountItemHolder item, MaterialDialog dialog) {
        this.itemHolder = item;
        this.dialog = dialog;
    }

    @Override
    public void success(Object object, Response response) {
        // The cast throws ClassCastException if the response body is not an Initialize.
        Initialize initialize = (Initialize) object;
        this.onRedeemSuccess(initialize, response);
    }

    @Override
    public void failure(RestError error) {
        this.dialog.cancel();
        RTAlertDialog.showErrorAlert("Sorry, this discount is unavailable right now. Try again later", this.itemHolder.item.getContext());
    }

    public void onRedeemSuccess(Initialize initializeData, Response response) {
        this.dialog.cancel();
        DiscountItem.getDiscountHandler(this.itemHolder.item).onViewRedeem(this.itemHolder.item.mItem);
        // A null result still opens the redeem view; only the statistics update is skipped.
        if (initializeData != null) {
            StatisticsData statisticsData = initializeData.getData().getStatisticsData();
            this.itemHolder.item.mItem.setStatisticsData(statisticsData);
        }
    }
}
