/*
 * Second step of the change-email chain: once the success layout is resized, it makes the error
 * layout visible and fades its alpha to 1 over 200 ms, handing the end of that fade to
 * StudentIdFadeOutAnimatorListener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;

class StudentIdFadeInFinishListener implements AnimationFinishListener {

    final StudentIdExpandAnimatorListener parent;

    StudentIdFadeInFinishListener(StudentIdExpandAnimatorListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationFinish() {
        ProfileStudentIDFragment.getErrorLayout(this.parent.fragment).setVisibility(View.VISIBLE);
        ProfileStudentIDFragment.getErrorLayout(this.parent.fragment).animate().alpha(1.0f).setDuration(
                200L).setListener(new StudentIdFadeOutAnimatorListener(this));
    }
}
