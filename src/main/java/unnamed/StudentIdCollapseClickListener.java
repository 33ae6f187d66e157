package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

public class StudentIdCollapseClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdCollapseClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Opens the change-email form. null means no listener when the animation ends.
        ProfileStudentIDFragment.showChangeEmailAnimated(this.fragment, null);
    }
}
