/*
 * Receives the camera result for a student ID photo started from
 * StudentIdPhotoSourceClickListener. A captured file is uploaded through the fragment by its
 * absolute path. A failure is logged to Crashlytics and shown as an alert, and cancelling does
 * nothing.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.io.File;

class StudentIdCameraResultListener implements GetPictureHandler.PictureResultListener {

    final StudentIdPhotoSourceClickListener parent;

    StudentIdCameraResultListener(StudentIdPhotoSourceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(File file) {
        ProfileStudentIDFragment.uploadStudentId(this.parent.fragment, file.getAbsolutePath());
    }

    @Override
    public void onFailed(int errorCode, String description) {
        Crashlytics.logException(new Throwable(description));
        RTAlertDialog.showErrorAlert(description, this.parent.fragment.getActivity());
    }

    @Override
    public void onCancel() {
        //Ignore
    }
}
