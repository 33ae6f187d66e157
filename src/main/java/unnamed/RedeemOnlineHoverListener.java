/*
 * Logs a Flurry event for every hover event on the attached view, each move included, so a single
 * hover can log many times. It returns false so the hover is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;

public class RedeemOnlineHoverListener implements View.OnHoverListener {
    final RedeemOnlineFragment fragment;

    public RedeemOnlineHoverListener(RedeemOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        FlurryAgent.logEvent("ui redeem_online hover code");
        return false;
    }
}
