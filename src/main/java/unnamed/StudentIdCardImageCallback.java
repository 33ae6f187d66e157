/*
 * Handles the server reply after the student ID image URL is saved, which follows a finished S3
 * upload in StudentIdUploadListener. On success it closes the parent's dialog, shows the local
 * image in the ID photo view, swaps the upload area for the photo, relabels the upload button as
 * retake, stores the S3 URL on the user and saves the user locally. On failure it closes the
 * dialog, shows the error status and puts the view back to the empty upload area.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTImageUtil;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

class StudentIdCardImageCallback extends RTRestCallback {

    final StudentIdUploadListener parent;
    final String cardImage;

    StudentIdCardImageCallback(StudentIdUploadListener parent, String cardImage) {
        this.parent = parent;
        this.cardImage = cardImage;
    }

    @Override
    public void success(Object result, Response response) {
        handleSuccess((BaseResponse) result, response);
    }

    public void handleSuccess(BaseResponse successResponse, Response response) {
        FlurryAgent.logEvent("user_id_upload");
        this.parent.dialog.cancel();
        // Loads the image from the local path kept by the parent, not from the uploaded URL.
        RTImageUtil.setImageFromFilePath(ProfileStudentIDFragment.getIdPhoto(this.parent.fragment), this.parent.imagePath);
        ProfileStudentIDFragment.getUploadArea(this.parent.fragment).setVisibility(View.INVISIBLE);
        ProfileStudentIDFragment.getIdPhoto(this.parent.fragment).setVisibility(View.VISIBLE);
        // StudentIdRetakeOrAddClickListener compares against this text to tell a retake from a
        // first add.
        ProfileStudentIDFragment.getUploadButton(this.parent.fragment).setText(this.parent.fragment.getString(R.string.student_id_retake_photo));
        ProfileStudentIDFragment.getRetakeButton(this.parent.fragment).setVisibility(View.VISIBLE);
        if (ProfileStudentIDFragment.getUser(this.parent.fragment) != null &&
            ProfileStudentIDFragment.getUser(this.parent.fragment).getUserData() != null)
            ProfileStudentIDFragment.getUser(this.parent.fragment).getUserData().setUserCardImage(this.cardImage);
        // Runs whether or not the card image could be set above.
        RTSharedPreferenceHelper.setLocalUser(ProfileStudentIDFragment.getUser(this.parent.fragment));
    }

    @Override
    public void failure(RestError error) {
        this.parent.dialog.cancel();
        RTAlertDialog.showErrorAlert(error.getStatus(), this.parent.fragment.getActivity());
        ProfileStudentIDFragment.getIdPhoto(this.parent.fragment).setImageDrawable(null);
        ProfileStudentIDFragment.getIdPhoto(this.parent.fragment).setVisibility(View.INVISIBLE);
        ProfileStudentIDFragment.getUploadArea(this.parent.fragment).setVisibility(View.VISIBLE);
    }
}
