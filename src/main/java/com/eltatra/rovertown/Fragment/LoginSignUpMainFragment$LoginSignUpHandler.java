package com.eltatra.rovertown.Fragment;

/**
 * Host callbacks for the login screen; required by newInstance.
 */
public interface LoginSignUpMainFragment$LoginSignUpHandler {
    void onSignUpSuccess();
    void showSupport(String email);
}
