/*
 * Handles the server reply to a student email update. On success it closes the dialog, stores the
 * submitted email on the user when one is loaded, saves the user locally and shows the success
 * state for that email. On failure it closes the dialog and shows a message the fragment builds
 * from the error.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

public class StudentIdEmailUpdateCallback extends RTRestCallback {

    final ProfileStudentIDFragment fragment;
    final MaterialDialog dialog;
    final String email;

    public StudentIdEmailUpdateCallback(ProfileStudentIDFragment fragment, MaterialDialog dialog, String email) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void success(Object result, Response response) {
        handleSuccess((BaseResponse) result, response);
    }

    public void handleSuccess(BaseResponse successResponse, Response response) {
        this.dialog.cancel();
        if (ProfileStudentIDFragment.getUser(this.fragment) != null && ProfileStudentIDFragment.getUser(this.fragment).getUserData() != null)
            ProfileStudentIDFragment.getUser(this.fragment).getUserData().setEmail(this.email);
        RTSharedPreferenceHelper.setLocalUser(ProfileStudentIDFragment.getUser(this.fragment));
        // Uses the email captured when the request was made, not whatever the input field holds
        // now.
        ProfileStudentIDFragment.showSuccess(this.fragment, this.email, null);
    }

    @Override
    public void failure(RestError error) {
        this.dialog.cancel();
        RTAlertDialog.showErrorAlert(ProfileStudentIDFragment.buildErrorMessage(this.fragment, error), this.fragment.getActivity());
    }
}
