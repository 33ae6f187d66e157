/*
 * Animation that changes a view's layout height linearly from startHeight to endHeight, in either
 * direction, by rewriting its layout params on each frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeHeightAnimation extends Animation
{
    final int startHeight;
    final int endHeight;
    final View view;

    public ResizeHeightAnimation ( int startHeight, int endHeight, View view )
    {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.view = view;
    }

    @Override
    protected void applyTransformation ( float interpolatedTime, Transformation t )
    {
        // Interpolates from start toward end. Start 100 and end 300 at time 0.5 give 100 + 100 =
        // 200; start 300 and end 100 at 0.5 give 300 - 100 = 200.
        int newHeight = startHeight < endHeight ?
                startHeight + (int)(((float)(endHeight - startHeight)) * interpolatedTime) :
                startHeight - (int)(((float)(startHeight - endHeight)) * interpolatedTime);

        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds ()
    {
        return true;
    }
}
