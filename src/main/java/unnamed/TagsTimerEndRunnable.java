/*
 * Posted to the UI thread by TagsTimerUiListener to pass a timer end, together with its completed
 * flag, to the wrapped listener.
 */
package unnamed;

class TagsTimerEndRunnable implements Runnable {
    final TagsTimerUiListener parent;
    final boolean completed;

    TagsTimerEndRunnable(TagsTimerUiListener parent, boolean completed) {
        this.parent = parent;
        this.completed = completed;
    }

    @Override
    public void run() {
        parent.listener.onTimerEnd(completed);
    }
}
