/*
 * Blends a view's background between two HSV colours on each animator frame, writing the blended
 * colour into a caller-supplied array that is reused on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

public final class ColorFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final float[] target;
    final float[] start;
    final float[] end;
    final View view;

    public ColorFadeUpdateListener(float[] target, float[] start, float[] end, View view) {
        this.target = target;
        this.start = start;
        this.end = end;
        this.view = view;
     }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each of hue, saturation and value is start + (end - start) * fraction. For example, hue
        // 0 to 120 at fraction 0.25 gives 30. Hue moves in a straight line rather than around the
        // colour wheel, so 350 to 10 passes through 180. All three arrays need at least three
        // elements.
        target[0] = start[0] + (end[0] - start[0])*animation.getAnimatedFraction();
        target[1] = start[1] + (end[1] - start[1])*animation.getAnimatedFraction();
        target[2] = start[2] + (end[2] - start[2])*animation.getAnimatedFraction();
        view.setBackgroundColor(Color.HSVToColor(target));
     }
};
