/*
 * Runs when the support screen's exit animation ends after a successful request, and makes the
 * fragment's cancel text clickable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.Fragment.LoginSupportFragment;

class SupportAnimationEndListener extends AnimatorListenerAdapter {
    final SupportRequestCallback parentCallback;

    SupportAnimationEndListener(SupportRequestCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LoginSupportFragment.getCancelText(parentCallback.fragment).setClickable(true);
    }
}
