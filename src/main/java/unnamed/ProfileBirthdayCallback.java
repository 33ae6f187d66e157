/*
 * Handles the server's reply to a birthday update sent by ProfileBirthdayClickListener. On success
 * it logs the event, hides the loading dialog, writes the birthday into the profile item's user
 * data, saves that user to local preferences and moves the profile card to its next step. On
 * failure it reports the status through the profile item, hides the dialog and shows an error
 * alert for that status.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

class ProfileBirthdayCallback extends RTRestCallback {
    final ProfileBirthdayClickListener parent;
    final MaterialDialog dialog;
    final String birthday;
    
    ProfileBirthdayCallback(ProfileBirthdayClickListener parent, MaterialDialog dialog, String birthday) {
        this.parent = parent;
        this.dialog = dialog;
        this.birthday = birthday;
    }
    
    @Override
    public void success(Object o, Response response) {
        handleSuccess((BaseResponse)o, response);
    }
    
    @Override
    public void failure(RestError e) {
        ProfileItem.reportFailure(parent.profile, e.getStatus());
        dialog.hide();
        RTAlertDialog.showErrorAlert(e.getStatus(), parent.profile.getContext());
    }
    
    public void handleSuccess(BaseResponse response, Response response2) {
        FlurryAgent.logEvent("response profile_edit_cell success");
        dialog.hide();
        // The local copy changes only after the server accepts the value, so a failed request
        // leaves the stored birthday untouched.
        ProfileItem.getUser(parent.profile).getUserData().setBirthday(birthday);
        RTSharedPreferenceHelper.setLocalUser(ProfileItem.getUser(parent.profile));
        parent.profile.goToNextProfile();
    }
}
