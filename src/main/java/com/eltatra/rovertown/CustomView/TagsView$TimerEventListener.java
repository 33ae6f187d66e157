package com.eltatra.rovertown.CustomView;

/**
 * Tick and end callbacks for a TagsView countdown. isUseIn matches the label the timer showed.
 */
public interface TagsView$TimerEventListener {
    void onTimerTick(long currentTime, long nextEventTime);
    void onTimerEnd(boolean isUseIn);
}
