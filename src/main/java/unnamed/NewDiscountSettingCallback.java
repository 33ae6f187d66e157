/*
 * Receives the result of the request that turns the new-discount notification on or off. On
 * failure it hides the loading dialog and lets the settings fragment show the error. On success it
 * also logs an analytics event, writes the new value into the fragment's user settings and saves
 * that user as the local user.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.FollowingSettingsFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

class NewDiscountSettingCallback extends RTRestCallback<BaseResponse> {
    final MaterialDialog dialog;
    /**
     * The value that was sent to the server; it is applied to the local user only in the success
     * path.
     */
    final boolean enabled;
    final NewDiscountSwitchListener listener;

    NewDiscountSettingCallback(NewDiscountSwitchListener newDiscountSwitchListener, MaterialDialog materialDialog, boolean enabled) {
        this.listener = newDiscountSwitchListener;
        this.dialog = materialDialog;
        this.enabled = enabled;
    }

    public void success(BaseResponse baseResponse, Response response) {
        handleSuccess(baseResponse, response);
    }

    public void failure(RestError restError) {
        this.dialog.hide();
        FollowingSettingsFragment.showSettingsErrorFor(this.listener.fragment, restError);
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        FlurryAgent.logEvent("response following_settings success");
        this.dialog.hide();
        FollowingSettingsFragment.getUser(this.listener.fragment).getUserData().getSettingsData().setNotifyNewDiscounts(this.enabled);
        // Persists the updated user so the stored local user carries the new setting.
        RTSharedPreferenceHelper.setLocalUser(FollowingSettingsFragment.getUser(this.listener.fragment));
    }
}
