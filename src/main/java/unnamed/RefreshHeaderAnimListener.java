/*
 * Connects a view animation on the refresh header to the pull-to-refresh library's UI hook. When
 * the animation ends it calls resume on the hook, so the library can continue once the animation
 * is over. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;

import in.srain.cube.views.ptr.PtrUIHandlerHook;

public class RefreshHeaderAnimListener implements Animation.AnimationListener {
    final DiscountRefreshHeader header;
    final PtrUIHandlerHook hook;

    public RefreshHeaderAnimListener(DiscountRefreshHeader header, PtrUIHandlerHook hook) {
        this.header = header;
        this.hook = hook;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hook.resume();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
