/*
 * On tap, logs a Flurry done event and starts a redeem with false as the flag.
 * RedeemOutOfGeoCallback then forwards the result to the fragment's handler.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemOutOfGeoDoneClickListener implements View.OnClickListener {
    final RedeemFragment fragment;

    public RedeemOutOfGeoDoneClickListener(RedeemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui redeem_outofgeo tap done");
        RedeemFragment.redeemDiscountFor(fragment, false, new RedeemOutOfGeoCallback(this));
    }
}
