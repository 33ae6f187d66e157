/*
 * Callbacks to show the code, or to show terms at a given url.
 */
package com.eltatra.rovertown.Handler;

public interface D4DExpHandler {
    void showCode();

    void showTerms(String url);
}
