package com.eltatra.rovertown.CustomView;

/**
 * Exit callback for TutorialView, receiving a step number.
 */
public interface TutorialView$OnExitListener {
    void onExit(int step);
}
