/*
 * On tap, logs a Flurry order-online event and passes the order URL fixed at construction to the
 * redeem fragment handler's onOrderOnline.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemOrderOnlineClickListener implements View.OnClickListener {
    final RedeemFragment fragment;
    /**
     * Final and immutable, so every tap sends the same URL the listener was built with.
     */
    final String orderUrl;

    public RedeemOrderOnlineClickListener(RedeemFragment fragment, String orderUrl) {
        this.fragment = fragment;
        this.orderUrl = orderUrl;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui redeem_outofgeo tap order_online");
        RedeemFragment.getHandler(fragment).onOrderOnline(orderUrl);
    }
}
