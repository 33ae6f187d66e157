/*
 * A callback for a finished discount submission, carrying the earnedBone flag.
 */
package com.eltatra.rovertown.Handler;

public interface SubmitDiscountHandler {
    void onSubmit(boolean earnedBone);
}
