/*
 * On tap, logs a Flurry cancel event, then calls cancel on the handler of the online redeem
 * fragment.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;

public class RedeemOnlineCancelClickListener implements View.OnClickListener {
    final RedeemOnlineFragment fragment;

    public RedeemOnlineCancelClickListener(RedeemOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui redeem_online tap cancel");
        RedeemOnlineFragment.getHandler(fragment).cancel();
    }
}
