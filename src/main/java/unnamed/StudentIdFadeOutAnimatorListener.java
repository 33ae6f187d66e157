/*
 * Last step of the change-email chain: when the fade-in ends it sets the fragment state to
 * CHANGE_EMAIL, hides the success container, enables email editing and then calls the listener
 * given to StudentIdExpandAnimatorListener, if any.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

class StudentIdFadeOutAnimatorListener extends AnimatorListenerAdapter {

    final StudentIdFadeInFinishListener parent;

    StudentIdFadeOutAnimatorListener(StudentIdFadeInFinishListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ProfileStudentIDFragment.setState(this.parent.parent.fragment, ProfileIdState.CHANGE_EMAIL);
        ProfileStudentIDFragment.getSuccessContainer(this.parent.parent.fragment).setVisibility(View.GONE);
        ProfileStudentIDFragment.enableEmailEditing(this.parent.parent.fragment);
        // The caller's listener runs last, after the state and views are already final.
        if (this.parent.parent.listener != null)
            this.parent.parent.listener.onAnimationFinish();
    }
}
