/*
 * Moves the refresh header's scale from 1 down to 0 over the animation, fades its drawable to
 * match, and invalidates the header on each step so it redraws.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;

public class RefreshHeaderAnimation extends Animation {
    final DiscountRefreshHeader header;

    public RefreshHeaderAnimation(DiscountRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        DiscountRefreshHeader.setScale(header,1.0f - interpolatedTime);
        // Alpha is 255 times the scale, truncated to an int. At interpolated time 0.5 the scale is
        // 0.5 and the alpha is 127; at time 1 both reach 0.
        DiscountRefreshHeader.getDrawable(header).setAlpha((int)(255 * DiscountRefreshHeader.getScale(header)));
        header.invalidate();
    }
}
