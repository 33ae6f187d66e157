/*
 * A callback signalled once a support submission has finished, with no result data.
 */
package com.eltatra.rovertown.Handler;

public interface SubmitSupportHandler {
    void onSubmitFinish();
}
