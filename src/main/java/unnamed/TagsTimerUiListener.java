/*
 * Wraps a timer listener so its events reach the UI thread. Each tick formats the remaining time
 * and posts it to the timer text. An end event is posted to the wrapped listener only when that
 * listener is set.
 */
package unnamed;

import android.app.Activity;

import com.eltatra.rovertown.CustomView.TagsView;

public class TagsTimerUiListener implements TagsView.TimerEventListener {
    final TagsView view;
    final TagsView.TimerEventListener listener;
    final boolean showHours;

    public TagsTimerUiListener(TagsView view, TagsView.TimerEventListener listener, boolean showHours) {
        this.view = view;
        this.listener = listener;
        this.showHours = showHours;
    }

    @Override
    public void onTimerEnd(final boolean completed) {
        if (this.listener != null) {
            ((Activity) (this.view.getContext())).runOnUiThread(new TagsTimerEndRunnable(this, completed));
        }
    }

    @Override
    public void onTimerTick(final long elapsedTime, final long timerDuration) {
        // The remaining time is duration minus elapsed: with 5000 of 60000 elapsed, 55000 is
        // formatted.
        final String text = this.view.getFormattedTime(this.showHours,
                (timerDuration - elapsedTime));
        ((Activity)this.view.getContext()).runOnUiThread(new TagsTimerTextRunnable(this, text));
        // Ticks are passed on on the calling thread and not posted, unlike the end event.
        if (this.listener != null) {
            this.listener.onTimerTick(elapsedTime, timerDuration);
        }
    }
}
