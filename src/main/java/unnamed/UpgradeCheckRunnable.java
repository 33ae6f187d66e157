/*
 * Asks the RTApplication to check for and apply an upgrade for the splash screen. The result goes
 * to an UpgradeCheckHandler built around this runnable.
 */
package unnamed;

import com.eltatra.rovertown.Activity.SplashActivity;
import com.eltatra.rovertown.Application.RTApplication;

public class UpgradeCheckRunnable implements Runnable{

    final SplashActivity activity;

    public UpgradeCheckRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cast requires the activity's Application to be an RTApplication.
        RTApplication application = (RTApplication)activity.getApplication();

        application.checkAndUpgrade(activity, new UpgradeCheckHandler(this));
    }
}
