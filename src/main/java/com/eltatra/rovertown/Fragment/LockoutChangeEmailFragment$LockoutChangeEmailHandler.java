package com.eltatra.rovertown.Fragment;

/**
 * Host callbacks for LockoutChangeEmailFragment, passed in through newInstance.
 */
public interface LockoutChangeEmailFragment$LockoutChangeEmailHandler {
    void onVerificationSent(String email);
    void handleBackPress();
    void handleShowSupport(String uid);
}
