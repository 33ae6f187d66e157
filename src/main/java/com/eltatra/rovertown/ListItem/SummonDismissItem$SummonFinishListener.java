package com.eltatra.rovertown.ListItem;

/**
 * Callback handed to summon() or stored through setSummonFinishListener.
 */
public interface SummonDismissItem$SummonFinishListener {
    void onSummonFinish();
}
