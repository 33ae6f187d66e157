/*
 * Passes the outcome of the redeem started by RedeemOutOfGeoDoneClickListener unchanged to the
 * fragment handler's onRedeemFinish.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.RedeemFragment;

class RedeemOutOfGeoCallback implements RedeemFinishCallback {
    final RedeemOutOfGeoDoneClickListener clickListener;

    RedeemOutOfGeoCallback(RedeemOutOfGeoDoneClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish(boolean success) {
        RedeemFragment.getHandler(clickListener.fragment).onRedeemFinish(success);
    }
}
