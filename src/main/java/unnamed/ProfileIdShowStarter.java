/*
 * Runs once the success layout has collapsed back to its saved height. It fades the change-email
 * text to full alpha over 200 ms, and ProfileIdStateResetListener then completes the collapse
 * chain.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;

class ProfileIdShowStarter implements AnimationFinishListener {
    final ProfileIdCollapseListener collapseAnimator;

    ProfileIdShowStarter(ProfileIdCollapseListener collapseAnimator) {
        this.collapseAnimator = collapseAnimator;
    }

    @Override
    public void onAnimationFinish() {
        ProfileStudentIDFragment.getChangeEmailText(collapseAnimator.fragment).animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new ProfileIdStateResetListener(this));

    }
}
