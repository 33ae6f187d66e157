package com.eltatra.rovertown.Dialog;

/**
 * Receives taps from NotAcceptedDialogView's list and overlay listeners.
 */
public interface NotAcceptedDialogView$NotAcceptedHandler {
    public void onDismiss();

    public void onSelect(int position, String section);
}
