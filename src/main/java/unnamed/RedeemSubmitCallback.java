/*
 * Handles the server's answer to a redeem submitted from RedeemFragment. Both outcomes first close
 * the loading dialog and re-enable the fragment's buttons. Success also stamps the discount's last
 * redeem time and sets the at-least-one-redeemed flag. The optional finish callback is told true
 * or false last, after all other state has changed.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.RedeemFragment;
import com.eltatra.rovertown.Model.Badges;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

public class RedeemSubmitCallback extends RTRestCallback {

    final RedeemFragment fragment;
    final MaterialDialog dialog;
    final RedeemFinishCallback callback;

    public RedeemSubmitCallback(RedeemFragment fragment, MaterialDialog dialog, RedeemFinishCallback callback) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void success(Object successObject, Response response) {
        onSubmitSuccess((Badges) successObject, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RedeemFragment.enableButtonsFor(fragment);
        if (callback != null) {
            callback.onFinish(false);
        }
    }

    public void onSubmitSuccess(Badges response, Response response2) {
        dialog.cancel();
        RedeemFragment.enableButtonsFor(fragment);

        // The time is stored in whole seconds; for example, 12,345,678 ms becomes 12,345 after
        // dividing by 1000 and casting to int.
        RedeemFragment.getDiscount(fragment).setLastRedeemTime((int)(System.currentTimeMillis() / 1000L));
        if (!RTSharedPreferenceHelper.isRedeemedAtLeastOne()) {
            RTSharedPreferenceHelper.saveRedeemed();
        }
        if (callback != null) {
            callback.onFinish(true);
        }

    }
}
