/*
 * Follows the upload of the profile photo to S3. Success stops the spinner, hides the progress
 * view and stores the returned URL as the fragment's selfie URL, which the save button later
 * sends. Failure also resets the photo area to show the upload button again, with a hint text and
 * a toast.
 */
package unnamed;

import android.support.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.Util.RTAWSManager;

public class ProfilePhotoUploadListener implements RTAWSManager.S3UploadListener {

    final ProfileAboutMeFragment fragment;

    public ProfilePhotoUploadListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUploadSuccess(String s3Url) {
        ProfileAboutMeFragment.getUploadSpinner(fragment).clearAnimation();
        ProfileAboutMeFragment.getUploadProgress(fragment).setVisibility(View.GONE);
        ProfileAboutMeFragment.setSelfieUrl(fragment, s3Url);
    }

    @Override
    public void onPartUploaded(long numBytes, long totalUploaded) {
        //Do nothing
    }

    @Override
    public void onUploadFailed(int i, String description) {
        ProfileAboutMeFragment.getPhotoHint(fragment).setText("Failed to upload profile picture, please try again later");
        ProfileAboutMeFragment.getUploadSpinner(fragment).clearAnimation();
        ProfileAboutMeFragment.getUploadProgress(fragment).setVisibility(View.GONE);
        // Starts the delayed transition before the visibility changes so the container animates
        // the swap between the selfie layout and the upload button.
        TransitionManager.beginDelayedTransition(ProfileAboutMeFragment.getContainer(fragment));
        ProfileAboutMeFragment.getSelfieLayout(fragment).setVisibility(View.GONE);
        ProfileAboutMeFragment.getUploadButton(fragment).setVisibility(View.VISIBLE);
        Toast.makeText(fragment.getActivity(), "Failed to upload photo, please try again later", Toast.LENGTH_SHORT).show();
    }
}
