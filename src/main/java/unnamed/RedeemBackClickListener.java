/*
 * Forwards a tap to the redeem fragment's handler as onBack and does no other work.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.RedeemFragment;

public class RedeemBackClickListener implements View.OnClickListener {
    final RedeemFragment fragment;

    public RedeemBackClickListener(RedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RedeemFragment.getHandler(fragment).onBack();
    }
}
