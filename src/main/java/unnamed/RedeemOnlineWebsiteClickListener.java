/*
 * On tap, logs a Flurry goto-website event and asks RedeemOnlineFragment to run its redeem step
 * for this fragment.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;

public class RedeemOnlineWebsiteClickListener implements View.OnClickListener {
    final RedeemOnlineFragment fragment;

    public RedeemOnlineWebsiteClickListener(RedeemOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui redeem_online tap goto_website");
        RedeemOnlineFragment.redeem(fragment);
    }
}
