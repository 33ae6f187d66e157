/*
 * Alert listener for the splash screen whose OK and cancel callbacks both do nothing.
 */
package unnamed;

import com.eltatra.rovertown.Activity.SplashActivity;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class EmptyAlertListener implements RTAlertDialog.AlertListener{

    final SplashActivity activity;

    public EmptyAlertListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOK() {

    }

    @Override
    public void onCancel() {

    }
}
