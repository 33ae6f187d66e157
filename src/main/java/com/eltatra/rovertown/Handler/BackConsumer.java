package com.eltatra.rovertown.Handler;

/**
 * A fragment that may consume the back press. onBack returns true when it did.
 */
public interface BackConsumer {
    boolean onBack();
}
