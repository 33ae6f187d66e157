package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Util.RTAlertDialog;

/**
 * OK on the "Exit Tutorial" dialog closes the tutorial as its exit button does.
 */
public class ExitTutorialCallback implements RTAlertDialog.AlertListener {

    final NavigationBaseActivity activity;

    public ExitTutorialCallback(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOK() {
        activity.getTutorialView().exitTutorial();
    }

    @Override
    public void onCancel() {

    }
}
