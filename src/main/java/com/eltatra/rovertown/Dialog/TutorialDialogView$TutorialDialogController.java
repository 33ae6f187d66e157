package com.eltatra.rovertown.Dialog;

/**
 * Given to the redeem view's click listener by TutorialDialogView.setUpView.
 */
public interface TutorialDialogView$TutorialDialogController {
    public void onTapRedeem();
}
