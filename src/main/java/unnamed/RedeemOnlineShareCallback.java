/*
 * Receives the server's answer to a share request started by RedeemOnlineSharePlatformListener,
 * and always closes the loading dialog first. On success it hands the discount and platform to
 * RedeemOnlineFragment.shareDiscount with true. A 409 error still shares, but with false. Any
 * other error shows an error alert built from the error's status.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class RedeemOnlineShareCallback extends RTRestCallback {
    final RedeemOnlineSharePlatformListener platformListener;
    final MaterialDialog dialog;
    /**
     * Platform name chosen in the share sheet, passed unchanged to shareDiscount.
     */
    final String platform;

    RedeemOnlineShareCallback(RedeemOnlineSharePlatformListener platformListener, MaterialDialog dialog, String platform) {
        this.platformListener = platformListener;
        this.dialog = dialog;
        this.platform = platform;
    }

    @Override
    public void success(Object successObject, Response response) {
        onShareSuccess((BaseResponse) successObject, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        if (error.getCode() == 409) {
            RedeemOnlineFragment.shareDiscount(platformListener.shareListener.fragment,  RedeemOnlineFragment.getDiscount(platformListener.shareListener.fragment), platform, false);
        } else {
            RTAlertDialog.showErrorAlert(error.getStatus(), platformListener.shareListener.fragment.getContext());
        }
    }

    /**
     * Reached from success, which casts the result to BaseResponse; neither response argument is
     * read.
     */
    public void onShareSuccess(BaseResponse response, Response response2) {
        dialog.cancel();
        RedeemOnlineFragment.shareDiscount(platformListener.shareListener.fragment,  RedeemOnlineFragment.getDiscount(platformListener.shareListener.fragment), platform, true);
    }
}
