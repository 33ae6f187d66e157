package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Util.ActiveInactiveTicker;

import java.util.TimerTask;

/**
 * Runs once a second on the shared timer of NavigationBaseActivity and ticks every registered
 * ticker that is active. It runs on the timer thread; the tick listeners post their view updates
 * themselves.
 */
public class TickerTask extends TimerTask {

    final NavigationBaseActivity activity;

    public TickerTask(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Same lock as registerTicker, so no ticker is added while the list is walked. onResume
        // registers null, which is skipped.
        synchronized (activity) {
            for (Object o : NavigationBaseActivity.getActiveTickers(activity)) {
                ActiveInactiveTicker ticker = (ActiveInactiveTicker) o;
                if (ticker != null && ticker.isActive()) {
                    ticker.onTick();
                }
            }
        }
    }
}
