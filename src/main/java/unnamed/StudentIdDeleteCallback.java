/*
 * Handles the server reply to deleting the student ID, started from the remove confirmation. On
 * success it closes the dialog, clears the ID photo, shows the upload area, hides the retake
 * button, marks the user's card image as "deleted", saves the user locally and tries to delete the
 * local "student_id" file. On failure it closes the dialog and shows an alert with the status.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.io.File;

import retrofit.client.Response;

public class StudentIdDeleteCallback extends RTRestCallback {

    final ProfileStudentIDFragment fragment;
    final MaterialDialog dialog;

    public StudentIdDeleteCallback(ProfileStudentIDFragment fragment, MaterialDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void success(Object result, Response response) {
        handleSuccess((BaseResponse) result, response);
    }

    public void handleSuccess(BaseResponse successResponse, Response response) {
        FlurryAgent.logEvent("user_id_delete");
        this.dialog.cancel();
        ProfileStudentIDFragment.getIdPhoto(this.fragment).setVisibility(View.INVISIBLE);
        ProfileStudentIDFragment.getUploadArea(this.fragment).setVisibility(View.VISIBLE);
        ProfileStudentIDFragment.getIdPhoto(this.fragment).setImageDrawable(null);
        ProfileStudentIDFragment.getRetakeButton(this.fragment).setVisibility(View.GONE);
        ProfileStudentIDFragment.getIdPhoto(this.fragment).setVisibility(View.VISIBLE);
        // Sets the literal "deleted" rather than clearing the field; the null checks skip it when
        // no user or UserData is loaded.
        if (ProfileStudentIDFragment.getUser(this.fragment) != null &&
            ProfileStudentIDFragment.getUser(this.fragment).getUserData() != null)
            ProfileStudentIDFragment.getUser(this.fragment).getUserData().setUserCardImage("deleted");
        RTSharedPreferenceHelper.setLocalUser(ProfileStudentIDFragment.getUser(this.fragment));

        //Attempt to delete the client photo
        try {
            // Same directory plus "student_id" that the gallery path uploads from. File.delete
            // returns false rather than throwing when the file is missing, and any exception is
            // swallowed, so this cleanup never changes the outcome.
            new File(RTFileHelper.getRovertownS3ImageDirectory() + "student_id").delete();
        } catch (Exception ignored) {}
    }

    @Override
    public void failure(RestError error) {
        this.dialog.cancel();
        RTAlertDialog.showErrorAlert("Failed to delete student id, " + error.getStatus(), this.fragment.getActivity());
    }
}
