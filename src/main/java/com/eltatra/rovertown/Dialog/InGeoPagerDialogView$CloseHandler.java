package com.eltatra.rovertown.Dialog;

/**
 * Passed to the overlay's click listener in InGeoPagerDialogView.setUpView.
 */
public interface InGeoPagerDialogView$CloseHandler {
    public void close();
}
