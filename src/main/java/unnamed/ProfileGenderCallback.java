/*
 * Handles the server's reply to a gender update sent by ProfileGenderClickListener. On success it
 * logs the event, hides the loading dialog, stores the gender string in the profile item's user
 * data, saves that user locally and moves the card to its next step. On failure it reports the
 * status through the profile item, hides the dialog and shows an error alert.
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

class ProfileGenderCallback extends RTRestCallback {
    final ProfileGenderClickListener parent;
    final MaterialDialog dialog;
    final String gender;
    
    ProfileGenderCallback(ProfileGenderClickListener parent, MaterialDialog dialog, String gender) {
        this.parent = parent;
        this.dialog = dialog;
        this.gender = gender;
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
        // The string stored here is the one that was sent, one of "male", "female" or
        // "unspecified", and it is stored only after the server accepted it.
        ProfileItem.getUser(parent.profile).getUserData().setGender(gender);
        RTSharedPreferenceHelper.setLocalUser(ProfileItem.getUser(parent.profile));
        parent.profile.goToNextProfile();
    }
}
