/*
 * Handles the statistics reload that InGeoTimerListener starts when a discount timer completes. On
 * success it stores the new statistics on the view's discount and applies the lockout state they
 * describe. On failure it shows an error alert.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.Statistics;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class InGeoStatisticsCallback extends RTRestCallback<Statistics> {
    final InGeoTimerListener parent;

    InGeoStatisticsCallback(InGeoTimerListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(Statistics statistics, Response response) {
        handleStatistics(statistics, response);
    }

    public void handleStatistics(Statistics statistics, Response response) {
        // The statistics are stored before applyLockout, so the discount and the displayed lockout
        // agree. A null statistics body throws NullPointerException here.
        InGeoDiscountView.getDiscount(parent.view).setStatisticsData(statistics.getStatisticsData());
        InGeoDiscountView.applyLockout(parent.view, statistics.getStatisticsData());
    }

    @Override
    public void failure(RestError error) {
        RTAlertDialog.showErrorAlert("Failed to set up discount",
                parent.view.getContext());
    }
}
