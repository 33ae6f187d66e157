/*
 * Click handler that opens the fragment's photo source dialog for the student ID, without the
 * analytics logging that StudentIdRetakeOrAddClickListener does.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

public class StudentIdPickClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdPickClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileStudentIDFragment.showPhotoSourceDialog(this.fragment);
    }
}
