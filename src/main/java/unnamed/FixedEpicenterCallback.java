/*
 * A transition epicenter callback that always reports the rectangle given at construction, so
 * every transition using it centers on that fixed area.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class FixedEpicenterCallback extends Transition.EpicenterCallback {
    final Rect epicenter;

    public FixedEpicenterCallback(Rect rect) {
        this.epicenter = rect;
    }

    public Rect onGetEpicenter(Transition transition) {
        return this.epicenter;
    }
}
