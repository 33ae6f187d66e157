package com.eltatra.rovertown.CustomView;

/**
 * Called when a slide ends, or at once when show or hide has nothing to do.
 */
public interface TutorialView$AnimationFinishListener {
    void onAnimationFinished();
}
