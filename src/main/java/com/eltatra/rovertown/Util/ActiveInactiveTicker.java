/*
 * Holds an optional per-second tick listener and an active flag that starts true; onTick forwards
 * to the listener only when one is set.
 */
package com.eltatra.rovertown.Util;

public class ActiveInactiveTicker {
    OnSecondTickListener tickListener;
    boolean active = true;

    public void setOnTickListener(OnSecondTickListener listener) {
        this.tickListener = listener;
    }

    public void setIsActive(boolean isActive) {
        this.active = isActive;
    }

    public void onTick() {
        if (tickListener != null) {
            tickListener.onSecondTick();
        }
    }

    public boolean isActive() {
        return active;
    }
}
