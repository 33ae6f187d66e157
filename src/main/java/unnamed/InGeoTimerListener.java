/*
 * Reacts to the in-geo discount's countdown. When the timer ends with completed true, it requests
 * fresh statistics for the view's store and discount at the current coordinates, and
 * InGeoStatisticsCallback applies them. Ticks and incomplete ends are ignored.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.CustomView.TagsView;
import com.eltatra.rovertown.Rest.RTService;

public class InGeoTimerListener implements TagsView.TimerEventListener {
    final InGeoDiscountView view;

    public InGeoTimerListener(InGeoDiscountView view) {
        this.view = view;
    }

    @Override
    public void onTimerEnd(boolean completed) {
        if (completed) {
            String latitude = Double.toString(InGeoDiscountView.getGpsTracker(view).getLatitude());
            String longitude = Double.toString(InGeoDiscountView.getGpsTracker(view).getLongitude());
            // getStatistics takes the store id first, which is the reverse of the
            // discount-then-store order in the redeem and dismiss calls.
            RTService.get().getStatistics(
                    InGeoDiscountView.getStoreId(view), InGeoDiscountView.getDiscountId(view),
                    latitude, longitude, new InGeoStatisticsCallback(this));
        }
    }

    @Override
    public void onTimerTick(long elapsedTime, long timerDuration) {
        // Do nothing
    }
}
