package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.Statistics;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

/**
 * Ends the statistics update started by DiscountItem.updateStats: the row takes touches again, and
 * on success the fresh statistics are stored and the expanded body is set up from them.
 */
public class StatisticsCallback extends RTRestCallback<Statistics> {
    final DiscountItem item;
    final float latitude;
    final float longitude;

    public StatisticsCallback(DiscountItem item, float latitude, float longitude) {
        this.item = item;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void success(Statistics statistics, Response response) {
        finishUpdate();
        item.mItem.setStatisticsData(statistics.getStatisticsData());
        DiscountItem.setUpExpandedUIFor(item, item.mItem, latitude, longitude, DiscountItem.getListView(item), item.mType);
    }

    @Override
    public void failure(RestError error) {
        // The previous statistics stay in place and only an alert is shown.
        finishUpdate();
        RTAlertDialog.showErrorAlert("Failed to set up discount", item.getContext());
    }

    private void finishUpdate() {
        item.isUpdatingStats = false;
        item.pbLoading.setVisibility(View.GONE);
        item.rlDiscount.setAlpha(1.0f);
    }
}
