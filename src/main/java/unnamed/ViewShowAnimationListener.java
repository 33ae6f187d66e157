/*
 * When a view Animation ends, makes the view visible and then forwards the end to an optional
 * AnimatorListenerAdapter.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;

public final class ViewShowAnimationListener implements Animation.AnimationListener
{
    final View view;
    final AnimatorListenerAdapter listener;

    public ViewShowAnimationListener ( View view, AnimatorListenerAdapter listener )
    {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart ( Animation animation ) {}

    @Override
    public void onAnimationEnd ( Animation animation )
    {
        view.setVisibility(View.VISIBLE);

        // That adapter's callback expects an Animator, but null is passed here, so its
        // onAnimationEnd must not use the argument.
        if ( listener != null )
            listener.onAnimationEnd(null);
    }

    @Override
    public void onAnimationRepeat ( Animation animation ) {}
}
