package com.eltatra.rovertown.ListItem;

/**
 * Lets the rate prompt hand the feedback action to its owner.
 */
public interface RateItem$RateItemHandler {
    void leaveFeedBack();
}
