/*
 * Upload button handler: logs either a retake or an add event, then opens the photo source dialog.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.R;

public class StudentIdRetakeOrAddClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdRetakeOrAddClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The button label tells the two apart: StudentIdCardImageCallback sets it to the retake
        // string after an upload succeeds, so any other label counts as an add.
        if (ProfileStudentIDFragment.getUploadButton(this.fragment).getText().toString().equals(this.fragment.getString(R.string.student_id_retake_photo)))
            FlurryAgent.logEvent("ui student_id tap retake");
        else
            FlurryAgent.logEvent("ui student_id tap add");
        ProfileStudentIDFragment.showPhotoSourceDialog(this.fragment);
    }
}
