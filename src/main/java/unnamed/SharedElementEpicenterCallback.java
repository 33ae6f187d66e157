/*
 * Supplies a transition's epicenter as a rectangle computed from the epicenter view's stored
 * epicenter. The result is cached after the first computation that succeeds. While the stored
 * epicenter is null, null is returned and the computation is tried again on the next call.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;

public final class SharedElementEpicenterCallback extends Transition.EpicenterCallback
{

    public Rect onGetEpicenter(Transition transition)
    {
        // computed lazily once the epicenter view is known
        if(epicenterRect == null && epicenterView.epicenter != null)
            epicenterRect = FragmentTransitionCompat21.b(epicenterView.epicenter);
        return epicenterRect;
    }

    final FragmentTransitionCompat21.EpicenterView epicenterView;
    private Rect epicenterRect;

    public SharedElementEpicenterCallback(FragmentTransitionCompat21.EpicenterView epicenterview)
    {
        epicenterRect = null;
        epicenterView = epicenterview;
    }
}
