/*
 * Receives the result of picking a profile photo. A picked file goes to the fragment's
 * uploadPhoto, a failure is logged to Crashlytics and shown as an alert with its description, and
 * cancelling does nothing.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.io.File;

public class ProfilePhotoPickerListener implements GetPictureHandler.PictureResultListener {

    final ProfileAboutMeFragment fragment;

    public ProfilePhotoPickerListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(File file) {
        ProfileAboutMeFragment.uploadPhoto(this.fragment, file);
    }

    @Override
    public void onFailed(int errorCode, String description) {
        // Wraps the description in a Throwable so it can be logged as a non-fatal exception.
        Crashlytics.logException(new Throwable(description));
        RTAlertDialog.showErrorAlert(description, this.fragment.getActivity());
    }

    @Override
    public void onCancel() {
        //ignore
    }
}
