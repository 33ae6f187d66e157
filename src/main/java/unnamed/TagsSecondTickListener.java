/*
 * Counts a tag countdown in whole seconds. Each tick adds 1000 ms to a shared elapsed counter.
 * Once the counter reaches the duration, it deactivates and clears the view's ticker and reports
 * that the timer completed. Otherwise it reports the tick.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.TagsView;
import com.eltatra.rovertown.Util.OnSecondTickListener;

public class TagsSecondTickListener implements OnSecondTickListener {
    final TagsView view;
    /**
     * A one-element array, so the running count is shared with whoever created it and is kept from
     * one tick to the next.
     */
    final long[] elapsed;
    final long duration;
    final TagsView.TimerEventListener listener;

    public TagsSecondTickListener(TagsView view, long[] elapsed,
                                  long duration, TagsView.TimerEventListener listener) {
        this.view = view;
        this.elapsed = elapsed;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void onSecondTick() {
        elapsed[0] = elapsed[0] + 1000;
        // For example, with a duration of 3000, the ticks at 1000 and 2000 report progress, and
        // the third tick reaches 3000 and ends the timer.
        if (elapsed[0] >= duration) {
            if(TagsView.getTicker(view) != null){
                TagsView.getTicker(view).setIsActive(false);
                TagsView.setTicker(view, null);
            }
            if (listener != null) {
                listener.onTimerEnd(true);
            }
        } else if (listener != null) {
            listener.onTimerTick(elapsed[0], duration);
        }
    }
}
