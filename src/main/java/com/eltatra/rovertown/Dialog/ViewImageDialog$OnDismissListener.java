package com.eltatra.rovertown.Dialog;

public interface ViewImageDialog$OnDismissListener {
    public void onDismiss();
}
