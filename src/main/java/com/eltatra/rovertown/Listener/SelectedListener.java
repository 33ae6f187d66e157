/*
 * Two callbacks, onOk and onCancel, each carrying a boolean flag.
 */
package com.eltatra.rovertown.Listener;

public interface SelectedListener {
    void onOk(boolean isOK);

    void onCancel(boolean isOK);
}
