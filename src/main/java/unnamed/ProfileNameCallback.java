/*
 * Handles the server's reply to a name update sent by ProfileNameClickListener. On success it logs
 * the event, hides the loading dialog, writes both the first and last name into the profile item's
 * user data, saves that user to local preferences and moves the card to its next step. On failure
 * it reports the status through the profile item, hides the dialog and shows an error alert for
 * that status.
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

class ProfileNameCallback extends RTRestCallback {
    final ProfileNameClickListener parent;
    final MaterialDialog dialog;
    final String firstName, lastName;
    
    ProfileNameCallback(ProfileNameClickListener parent, MaterialDialog dialog, String firstName, String lastName) {
        this.parent = parent;
        this.dialog = dialog;
        this.firstName = firstName;
        this.lastName = lastName;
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
        // Both names are written before the single save below, so the stored user gets the pair
        // together, and only after the server accepted it.
        ProfileItem.getUser(parent.profile).getUserData().setFirstName(firstName);
        ProfileItem.getUser(parent.profile).getUserData().setLastName(lastName);
        RTSharedPreferenceHelper.setLocalUser(ProfileItem.getUser(parent.profile));
        parent.profile.goToNextProfile();
    }
}
