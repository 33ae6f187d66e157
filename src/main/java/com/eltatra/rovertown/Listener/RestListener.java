/*
 * One callback reporting a REST outcome as a boxed Boolean, so null can be passed.
 */
package com.eltatra.rovertown.Listener;

public interface RestListener {
    void success(Boolean success);
}
