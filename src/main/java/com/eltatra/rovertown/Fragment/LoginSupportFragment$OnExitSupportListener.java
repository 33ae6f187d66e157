package com.eltatra.rovertown.Fragment;

/**
 * Host callback for leaving the support form; required by newInstance.
 */
public interface LoginSupportFragment$OnExitSupportListener {
    public void onExitSupport(String account, String type, String message);
}
