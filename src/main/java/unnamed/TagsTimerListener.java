package unnamed;

import com.eltatra.rovertown.CustomView.TagsView;
import com.eltatra.rovertown.ListItem.DiscountItem;

public class TagsTimerListener implements TagsView.TimerEventListener {
    final DiscountItem item;

    public TagsTimerListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onTimerEnd(boolean completed) {
        // Only a timer that ran to completion fetches the statistics again.
        if (completed) {
            item.updateStats();
        }
    }

    @Override
    public void onTimerTick(long elapsedTime, long timerDuration) {
        // Do nothing
    }
}
