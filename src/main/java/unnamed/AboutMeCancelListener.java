/*
 * Click handler holding one profile about-me fragment. Each click, from any view, passes that
 * fragment to the static ProfileAboutMeFragment.showPhotoPicker.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;

public class AboutMeCancelListener implements View.OnClickListener {
    final ProfileAboutMeFragment fragment;

    public AboutMeCancelListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileAboutMeFragment.showPhotoPicker(fragment);
    }
}
