package com.eltatra.rovertown.Util;

/**
 * Called once a second by ActiveInactiveTicker.
 */
public interface OnSecondTickListener {
    void onSecondTick();
}
