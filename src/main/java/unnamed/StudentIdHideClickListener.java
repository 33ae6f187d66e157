/*
 * Click handler that starts the fragment's animated switch to the change-email form, passing null
 * for the finish listener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

public class StudentIdHideClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdHideClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileStudentIDFragment.showChangeEmailAnimated(this.fragment, null);
    }
}
