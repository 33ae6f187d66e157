/*
 * Handles the dismiss tap on the tutorial. It hides the tutorial without a completion listener,
 * then reports the current step to the exit listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.CustomView.TutorialView;

public class TutorialDismissClickListener implements View.OnClickListener {
    final TutorialView view;

    public TutorialDismissClickListener(TutorialView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.hideTutorial(null);
        if (TutorialView.getExitListener(this.view) != null) {
            TutorialView.getExitListener(this.view).onExit(TutorialView.getCurrentStep(this.view));
        }
    }
}
