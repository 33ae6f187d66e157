/*
 * On tap, logs a Flurry event and starts a redeem with true as the flag. The result reaches the
 * fragment's handler through RedeemAcceptCallback.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemAcceptClickListener implements View.OnClickListener {
    final RedeemFragment fragment;

    public RedeemAcceptClickListener(RedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui redeem_ingeo tap accepted");
        RedeemFragment.redeemDiscountFor(fragment, true, new RedeemAcceptCallback(this));
    }
}
