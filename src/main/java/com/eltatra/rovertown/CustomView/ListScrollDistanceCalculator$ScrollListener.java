package com.eltatra.rovertown.CustomView;

/**
 * Receives each pixel delta from ListScrollDistanceCalculator, and a call when scrolling goes
 * idle.
 */
public interface ListScrollDistanceCalculator$ScrollListener {
    void onScroll(float mDy);
    void onRelease();
}
