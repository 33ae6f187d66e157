/*
 * Ends the expand chain when the success container's fade-in finishes. It resets the fragment
 * state to INITIAL, hides the error layout and switches to email editing, then notifies the
 * optional listener held by ProfileIdExpandListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

class ProfileIdFadeOutListener extends AnimatorListenerAdapter {
    final ProfileIdFadeInStarter finishListener;

    ProfileIdFadeOutListener(ProfileIdFadeInStarter expandAnimator) {
        finishListener = expandAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ProfileStudentIDFragment.setState(finishListener.expandAnimator.fragment, ProfileIdState.INITIAL);
        ProfileStudentIDFragment.getErrorLayout(finishListener.expandAnimator.fragment).setVisibility(View.GONE);
        ProfileStudentIDFragment.showEmailEditing(finishListener.expandAnimator.fragment);
        // Called last, after every view change, so the caller sees the finished layout.
        if (finishListener.expandAnimator.listener != null) {
            finishListener.expandAnimator.listener.onAnimationFinish();
        }

    }
}
