/*
 * Receives the outcome of the redeem started by RedeemAcceptClickListener and passes the success
 * flag unchanged to the fragment handler's onRedeemFinish.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.RedeemFragment;

class RedeemAcceptCallback implements RedeemFinishCallback {
    final RedeemAcceptClickListener clickListener;

    RedeemAcceptCallback(RedeemAcceptClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish(boolean success) {
        RedeemFragment.getHandler(clickListener.fragment).onRedeemFinish(success);
    }
}
