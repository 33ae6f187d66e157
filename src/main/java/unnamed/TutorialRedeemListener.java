/*
 * Forwards each click to the tutorial dialog controller's onTapRedeem. The constructor parameter
 * named dismissHandler is stored as the controller, and the dialog view is kept alongside it.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Dialog.TutorialDialogView;

public class TutorialRedeemListener implements View.OnClickListener {

    final TutorialDialogView dialogView;
    final TutorialDialogView.TutorialDialogController controller;

    public TutorialRedeemListener(TutorialDialogView view, TutorialDialogView.TutorialDialogController dismissHandler){
        this.dialogView = view;
        this.controller = dismissHandler;
    }

    @Override
    public void onClick(View v) {
        controller.onTapRedeem();
    }
}
