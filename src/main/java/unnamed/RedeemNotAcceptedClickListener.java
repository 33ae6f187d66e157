/*
 * On tap, logs a Flurry not-accepted event and has RedeemFragment show its not-accepted dialog for
 * this fragment.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemNotAcceptedClickListener implements View.OnClickListener {
    final RedeemFragment fragment;

    public RedeemNotAcceptedClickListener(RedeemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui redeem_ingeo tap not_accepted");
        RedeemFragment.showNotAcceptedDialogFor(fragment);
    }
}
