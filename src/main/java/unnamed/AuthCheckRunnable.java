/*
 * Starts the splash login chain by asking the server whether this device's UID is authenticated.
 * Later callbacks reach the splash activity back through this object.
 */
package unnamed;

import com.eltatra.rovertown.Activity.SplashActivity;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class AuthCheckRunnable implements Runnable{

    final SplashActivity activity;

    public AuthCheckRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        RTService.get().checkAuthentication(RTCommonHelper.getDeviceUID(), new CheckAuthenticationCallback(this));
    }
}
