/*
 * On tap, logs a Flurry event and shows a share bottom sheet titled "Share Badge". Picking a
 * platform there runs RedeemOnlineSharePlatformListener, which keeps this listener so it can reach
 * the fragment.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class RedeemOnlineShareClickListener implements View.OnClickListener {
    final RedeemOnlineFragment fragment;

    public RedeemOnlineShareClickListener(RedeemOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui redeem_online tap share");
        RTAlertDialog.getShareBottomSheet(fragment.getContext(), "Share Badge", new RedeemOnlineSharePlatformListener(this)).show();
    }
}
