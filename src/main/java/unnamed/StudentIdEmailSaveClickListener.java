/*
 * Save tap handler for the student email form: reads the email field's text as typed and passes it
 * to the fragment's submitEmail, with no check done here.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

public class StudentIdEmailSaveClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdEmailSaveClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String email = ProfileStudentIDFragment.getEmailInput(this.fragment).getText().toString();
        ProfileStudentIDFragment.submitEmail(this.fragment, email);
    }
}
