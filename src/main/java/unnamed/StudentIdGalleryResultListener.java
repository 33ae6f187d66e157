/*
 * Receives the gallery pick result for a student ID photo. On success it uploads from the fixed
 * "student_id" path in the S3 image directory rather than from the returned file's path. Failures
 * are logged to Crashlytics and shown as an alert, and cancelling does nothing.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTFileHelper;

import java.io.File;

class StudentIdGalleryResultListener implements GetPictureHandler.PictureResultListener {

    final StudentIdPhotoDialogCallback parent;

    StudentIdGalleryResultListener(StudentIdPhotoDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(File file) {
        // The path is the directory string with "student_id" appended directly.
        ProfileStudentIDFragment.uploadStudentId(this.parent.parent.fragment, RTFileHelper.getRovertownS3ImageDirectory() + "student_id");
    }

    @Override
    public void onFailed(int errorCode, String description) {
        Crashlytics.logException(new Throwable(description));
        RTAlertDialog.showErrorAlert(description, this.parent.parent.fragment.getActivity());
    }

    @Override
    public void onCancel() {
        //Ignore
    }
}
