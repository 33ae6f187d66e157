/*
 * One callback, invoked once an animation has finished.
 */
package com.eltatra.rovertown.Listener;

public interface AnimationFinishListener {
    void onAnimationFinish();
}
