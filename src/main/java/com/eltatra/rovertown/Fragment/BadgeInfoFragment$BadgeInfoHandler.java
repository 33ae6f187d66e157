package com.eltatra.rovertown.Fragment;

/**
 * Passed to BadgeInfoFragment.newInstance and handed to the listeners through getInfoHandler.
 */
public interface BadgeInfoFragment$BadgeInfoHandler {
    public void exit();
}
