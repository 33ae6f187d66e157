/*
 * Edit-email tap handler: logs the tap, saves the success layout's current height in the fragment
 * and starts the animated hide of the current state with no finish listener.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

public class StudentIdEditEmailClickListener implements View.OnClickListener {

    final ProfileStudentIDFragment fragment;

    public StudentIdEditEmailClickListener(ProfileStudentIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui student_id tap edit_email");
        // Read before the hide starts, while the success layout still has its shown height.
        ProfileStudentIDFragment.setSavedSuccessLayoutHeight(this.fragment, ProfileStudentIDFragment.getSuccessLayout(this.fragment).getHeight());
        ProfileStudentIDFragment.hideStateAnimated(this.fragment, null);
    }
}
