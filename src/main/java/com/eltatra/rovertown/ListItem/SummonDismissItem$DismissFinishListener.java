package com.eltatra.rovertown.ListItem;

/**
 * Callback handed to dismiss() or stored through setDismissFinishListener.
 */
public interface SummonDismissItem$DismissFinishListener {
    void onDismissFinish();
}
