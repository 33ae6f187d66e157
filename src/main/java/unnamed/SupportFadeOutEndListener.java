/*
 * Finishes the fade-out of the details input. It clears the input's text and puts the input and
 * submit button back at the fragment's saved translations. It then aligns the input's bottom to
 * the top guideline and forwards the end to the parent's adapter, if one was given.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAnimation;

class SupportFadeOutEndListener extends AnimatorListenerAdapter {
    final SupportFadeAnimationListener parentListener;

    SupportFadeOutEndListener(SupportFadeAnimationListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        LoginSupportFragment.getDetailsInput(parentListener.fragment).setText("");
        // Applying the saved translations undoes the slide started by
        // SupportFadeAnimationListener, so the next animation starts from the same place.
        LoginSupportFragment.getDetailsInput(parentListener.fragment).setTranslationY(LoginSupportFragment.getSavedInputY(parentListener.fragment));
        LoginSupportFragment.getSubmitButton(parentListener.fragment).setTranslationY(LoginSupportFragment.getSavedButtonY(parentListener.fragment));

        RTAnimation.alignBottom(LoginSupportFragment.getDetailsInput(parentListener.fragment), R.id.support_top_guideline);

        // The adapter is optional, and a null one ends the chain here.
        if (parentListener.adapter != null) {
            parentListener.adapter.onAnimationEnd(animation);
        }
    }
}
