/*
 * Animation that grows or shrinks a view's layout height in a straight line from startHeight to
 * endHeight, setting the height and requesting layout on each frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeHeightAnimationAlt extends Animation
{
    final int startHeight;
    final int endHeight;
    final View view;

    public ResizeHeightAnimationAlt ( int startHeight, int endHeight, View view )
    {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.view = view;
    }

    @Override
    protected void applyTransformation ( float interpolatedTime, Transformation t )
    {
        // The branch keeps the cast difference non-negative. Start 50 and end 150 at time 0.25
        // give 50 + 25 = 75, and start 150 and end 50 at 0.25 give 150 - 25 = 125.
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
