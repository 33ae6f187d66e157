/*
 * Three callbacks for the start, finish and failure of an animation.
 */
package com.eltatra.rovertown.Listener;

public interface EarnedBoneBadgeAnimateListener {
    void onBBAnimateStarted();

    void onBBAnimateFinished();

    void onBBAnimateFailed();
}
