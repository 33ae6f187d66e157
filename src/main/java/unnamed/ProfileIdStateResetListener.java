/*
 * Ends the collapse chain when the change-email text has faded in. It resets the state to INITIAL,
 * hides the success message and button, keeps the change-email text visible and switches to email
 * editing. Last, it calls the optional listener held by ProfileIdCollapseListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

class ProfileIdStateResetListener extends AnimatorListenerAdapter {
    final ProfileIdShowStarter showListener;

    ProfileIdStateResetListener(ProfileIdShowStarter collapseAnimator) {
        showListener = collapseAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ProfileStudentIDFragment.setState(showListener.collapseAnimator.fragment, ProfileIdState.INITIAL);
        ProfileStudentIDFragment.getSuccessMessage(showListener.collapseAnimator.fragment).setVisibility(View.GONE);
        ProfileStudentIDFragment.getSuccessButton(showListener.collapseAnimator.fragment).setVisibility(View.GONE);
        // Visibility is set to VISIBLE here explicitly, because the fade before this step changed
        // only the text's alpha.
        ProfileStudentIDFragment.getChangeEmailText(showListener.collapseAnimator.fragment).setVisibility(View.VISIBLE);
        ProfileStudentIDFragment.showEmailEditing(showListener.collapseAnimator.fragment);
        if (showListener.collapseAnimator.listener != null) {
            showListener.collapseAnimator.listener.onAnimationFinish();
        }

    }
}
