/*
 * Posted to the UI thread by TagsTimerUiListener to put an already formatted remaining-time string
 * into the tag view's timer text.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.TagsView;

class TagsTimerTextRunnable implements Runnable {
    final TagsTimerUiListener parent;
    final String text;

    TagsTimerTextRunnable(TagsTimerUiListener parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void run() {
        TagsView.getTimerText(parent.view).setText(text);
    }
}
