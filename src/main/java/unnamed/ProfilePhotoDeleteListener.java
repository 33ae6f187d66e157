/*
 * Click handler that marks the profile photo as deleted. It sets the fragment's selfie URL to the
 * marker "deleted", resets the image to the default picture, hides the selfie layout and shows the
 * upload button.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.R;

public class ProfilePhotoDeleteListener implements View.OnClickListener {
    final ProfileAboutMeFragment fragment;

    public ProfilePhotoDeleteListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing changes until the fragment has a user with user data.
        if (ProfileAboutMeFragment.getUser(fragment) == null || ProfileAboutMeFragment.getUser(fragment).getUserData() == null) {
            return;
        } else {
            ProfileAboutMeFragment.setSelfieUrl(fragment, "deleted");
            ProfileAboutMeFragment.getSelfieImage(fragment).setImageResource(R.drawable.default_profile);
            ProfileAboutMeFragment.getSelfieLayout(fragment).setVisibility(View.GONE);
            ProfileAboutMeFragment.getUploadButton(fragment).setVisibility(View.VISIBLE);
        }
    }
}
