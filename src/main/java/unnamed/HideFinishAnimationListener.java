package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.eltatra.rovertown.Listener.AnimationFinishListener;

/**
 * Handles the end of the hide animation, allows us to notify any observers that
 * the animation has completed.
 * <p>
 * This isn't a support lib view, just and android.view.View
 * </p>
 */
public final class HideFinishAnimationListener implements Animation.AnimationListener {

	final View view;

	final AnimationFinishListener finishListener;

	public HideFinishAnimationListener(final View view, final AnimationFinishListener custom) {
		this.view = view;
		this.finishListener = custom;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		// Hidden with INVISIBLE rather than GONE, so the surrounding layout does not shift when
		// the animation ends.
		this.view.setVisibility(View.INVISIBLE);

		// The finish listener is optional. It runs only after the view is hidden, so observers see
		// the final state.
		if (this.finishListener != null) {
			this.finishListener.onAnimationFinish();
		}
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public void onAnimationStart(final Animation animation) {
	}
}
