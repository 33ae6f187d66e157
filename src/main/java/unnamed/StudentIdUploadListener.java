/*
 * Follows the S3 upload of a student ID image. When the upload succeeds it sends the S3 URL to the
 * server with a StudentIdCardImageCallback, which later reads this listener's dialog, fragment and
 * local image path. On failure it closes the dialog and shows the description.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class StudentIdUploadListener implements RTAWSManager.S3UploadListener {

    final ProfileStudentIDFragment fragment;
    final MaterialDialog dialog;
    final String imagePath;

    public StudentIdUploadListener(ProfileStudentIDFragment fragment, MaterialDialog dialog, String imagePath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onUploadSuccess(String s3Url) {
        // The loading dialog stays open here; the callback closes it when the server call ends.
        RTService.get().updateUserCardImage(s3Url, new StudentIdCardImageCallback(this, s3Url));
    }

    @Override
    public void onPartUploaded(long numBytes, long totalUploaded) {
        //Do nothing
    }

    @Override
    public void onUploadFailed(int i, String description) {
        this.dialog.cancel();
        RTAlertDialog.showErrorAlert(description, this.fragment.getActivity());
    }
}
