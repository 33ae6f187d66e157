/*
 * Completes a share-app request and closes the loading dialog on every outcome. Success asks the
 * side menu adapter to share on the chosen platform with true. A 409 error does the same with
 * false. Any other error shows an alert in the context of the row's action button.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Adapters.SidemenuAdapter;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class ShareAppCallback extends RTRestCallback<BaseResponse> {

    final SharePlatformSelectedListener platformListener;
    final MaterialDialog dialog;
    final String platform;

    ShareAppCallback(SharePlatformSelectedListener platformListener, MaterialDialog dialog, String platform) {
        this.platformListener = platformListener;
        this.dialog = dialog;
        this.platform = platform;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        onShareSuccess(baseResponse, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        // A 409 does not raise an alert; sharing still goes ahead, only with the false flag.
        if(error.getCode() != 409) {
            RTAlertDialog.showErrorAlert(error.getStatus(), SidemenuAdapter.SidemenuViewHolder.getActionButton(platformListener.shareClickListener.viewHolder).getContext());
        } else {
            platformListener.shareClickListener.adapter.shareApp(platform, false);
        }
    }

    public void onShareSuccess(BaseResponse baseResponse, Response response) {
        dialog.cancel();
        platformListener.shareClickListener.adapter.shareApp(platform, true);
    }
}
