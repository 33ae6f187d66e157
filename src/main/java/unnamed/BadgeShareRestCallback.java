/*
 * Handles the reply to a badge share request. Both success and failure first cancel the loading
 * dialog that BadgePlatformSelectedListener opened. They then either call
 * BadgeInfoFragment.startShare with the fragment, its badge and the chosen share type, or show an
 * error alert. The fragment is reached through the platform listener and its click listener.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.BadgeInfoFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class BadgeShareRestCallback extends RTRestCallback {

    final BadgePlatformSelectedListener platformListener;
    final MaterialDialog dialog;
    final String shareType;

    BadgeShareRestCallback(BadgePlatformSelectedListener platformListener, MaterialDialog dialog, String shareType) {
        this.platformListener = platformListener;
        this.dialog = dialog;
        this.shareType = shareType;
    }

    @Override
    public void success(Object o, Response response) {
        handleShareResponse((BaseResponse) o, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        // Status code 409 is not shown as an error: it still starts the share, but with false as
        // the last argument, where a successful reply passes true. Every other failure code ends
        // with an alert.
        if (error.getCode() != 409) {
            RTAlertDialog.showErrorAlert(error.getStatus(), platformListener.clickHandler.fragment.getContext());
        } else {
            BadgeInfoFragment.startShare(
                    platformListener.clickHandler.fragment,
                    BadgeInfoFragment.getBadge(platformListener.clickHandler.fragment),
                    shareType,
                    false
            );
        }
    }

    public void handleShareResponse(BaseResponse badgeResponse, Response response) {
        dialog.cancel();
        BadgeInfoFragment.startShare(
                platformListener.clickHandler.fragment,
                BadgeInfoFragment.getBadge(platformListener.clickHandler.fragment),
                shareType,
                true
        );
    }
}
