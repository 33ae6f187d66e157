/*
 * Handles the server reply to a profile save started by ProfileAboutMeSaveListener. On success it
 * closes the loading dialog, logs an analytics event, stores the edited UserData as the local user
 * and pops the fragment back stack. On failure it closes the dialog and shows the error status.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

class ProfileAboutMeSaveCallback extends RTRestCallback {

    final ProfileAboutMeSaveListener owner;
    final MaterialDialog dialog;
    final UserData userData;

    ProfileAboutMeSaveCallback(ProfileAboutMeSaveListener owner, MaterialDialog dialog, UserData userData) {
        this.owner = owner;
        this.dialog = dialog;
        this.userData = userData;
    }

    @Override
    public void success(Object result, Response response) {
        handleSuccess((BaseResponse) result, response);
    }

    public void handleSuccess(BaseResponse successResponse, Response response) {
        dialog.cancel();
        FlurryAgent.logEvent("user_profile_edit");
        RTSharedPreferenceHelper.setLocalUser(new User(this.userData));
        // getActivity() is null once the fragment is detached, so the back-stack pop is skipped
        // then, while the local user above is still saved.
        if (this.owner.fragment.getActivity() != null) {
            this.owner.fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert(error.getStatus(), this.owner.fragment.getActivity());
    }
}
