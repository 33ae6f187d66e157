package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the color cycle of InGeoDiscountView.infiniteAnimateViewBackground at each end color:
 * every repeat pauses the animator for pauseTime, then the next leg (animSpeed long, the
 * animator's own duration) runs.
 */
public final class ColorCycleAnimatorListener extends AnimatorListenerAdapter implements Runnable {
    final long animSpeed;
    final long pauseTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Animator pausedAnimation;

    public ColorCycleAnimatorListener(long animSpeed, long pauseTime) {
        this.animSpeed = animSpeed;
        this.pauseTime = pauseTime;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animation.pause();
        pausedAnimation = animation;
        handler.postDelayed(this, pauseTime);
    }

    @Override
    public void run() {
        pausedAnimation.resume();
    }
}
