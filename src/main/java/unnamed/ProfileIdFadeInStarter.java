/*
 * Runs once the success layout has finished expanding. It makes the success container transparent,
 * shows it and fades its alpha to 1 over 200 ms, handing the end of the fade to
 * ProfileIdFadeOutListener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Listener.AnimationFinishListener;

class ProfileIdFadeInStarter implements AnimationFinishListener {
    final ProfileIdExpandListener expandAnimator;

    ProfileIdFadeInStarter(ProfileIdExpandListener expandAnimator) {
        this.expandAnimator = expandAnimator;
    }

    @Override
    public void onAnimationFinish() {
        // Alpha drops to 0 before the view turns VISIBLE, so the container never appears at full
        // opacity before the fade.
        ProfileStudentIDFragment.getSuccessContainer(expandAnimator.fragment).setAlpha(0f);
        ProfileStudentIDFragment.getSuccessContainer(expandAnimator.fragment).setVisibility(View.VISIBLE);
        ProfileStudentIDFragment.getSuccessContainer(expandAnimator.fragment).animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new ProfileIdFadeOutListener(this));

    }
}
