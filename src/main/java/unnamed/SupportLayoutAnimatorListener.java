/*
 * When its animation ends, puts the details input and submit button back at the fragment's saved
 * translations and moves the input below the top guideline. It then forwards the end to the
 * optional adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAnimation;

public class SupportLayoutAnimatorListener extends AnimatorListenerAdapter {
    final LoginSupportFragment fragment;
    final AnimatorListenerAdapter adapter;

    public SupportLayoutAnimatorListener(LoginSupportFragment fragment, AnimatorListenerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        LoginSupportFragment.getDetailsInput(fragment).setTranslationY(LoginSupportFragment.getSavedInputY(fragment));
        LoginSupportFragment.getSubmitButton(fragment).setTranslationY(LoginSupportFragment.getSavedButtonY(fragment));

        // Unlike SupportFadeOutEndListener, this keeps the input's text and places the input below
        // the guideline rather than aligning it to the guideline's bottom.
        RTAnimation.moveBelow(LoginSupportFragment.getDetailsInput(fragment), R.id.support_top_guideline);

        // A null adapter ends the chain here.
        if (adapter != null) {
            adapter.onAnimationEnd(animation);
        }
    }
}
