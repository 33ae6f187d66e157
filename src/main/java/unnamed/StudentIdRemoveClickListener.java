/*
 * Remove tap handler for the student ID: logs the tap and shows a cancelable OK/No confirmation
 * dialog. Deletion happens only in StudentIdRemoveConfirmListener when OK is pressed.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class StudentIdRemoveClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdRemoveClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui student_id tap remove");
        RTAlertDialog.getNormalStyleDialog(
                this.fragment.getActivity()).content("Are you sure you want to delete your student ID?").positiveText(
                R.string.ok).negativeText(R.string.no).callback(new StudentIdRemoveConfirmListener(this)).cancelable(true).show();
    }
}
