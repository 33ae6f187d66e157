/*
 * Handles the server's reply to a major update sent by ProfileMajorClickListener. On success it
 * logs the event, hides the loading dialog, stores the major's list index as text in the profile
 * item's user data, saves the user locally and clicks the card's done label. On failure it reports
 * the status through the profile item, hides the dialog and shows an error alert.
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

class ProfileMajorCallback extends RTRestCallback {
    final ProfileMajorClickListener parent;
    final MaterialDialog dialog;
    final int majorIndex;
    
    ProfileMajorCallback(ProfileMajorClickListener parent, MaterialDialog dialog, int majorIndex) {
        this.parent = parent;
        this.dialog = dialog;
        this.majorIndex = majorIndex;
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
        // The index is stored as decimal text, so index 3 is saved as "3" rather than as the
        // major's name.
        String major = Integer.toString(majorIndex);
        ProfileItem.getUser(parent.profile).getUserData().setMajor(major);
        RTSharedPreferenceHelper.setLocalUser(ProfileItem.getUser(parent.profile));
        ProfileItem.getDoneLabel(parent.profile).callOnClick();
    }
}
