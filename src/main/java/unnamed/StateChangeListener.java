/*
 * On each notify, casts the event to fi and calls the static go.a(owner) only when its flag a is
 * true.
 */
package unnamed;

import com.flurry.sdk.fi;
import com.flurry.sdk.fx;
import com.flurry.sdk.fy;
import com.flurry.sdk.go;

public class StateChangeListener implements fy {
    final go owner;

    public StateChangeListener(go owner) {
        this.owner = owner;
    }

    @Override
    public void notify(fx event) {
        // Events that are not fi instances throw ClassCastException.
        onEnabledChanged((fi) event);
    }

    public void onEnabledChanged(fi enabledEvent) {
        if (enabledEvent.a) {
            go.a(this.owner);
        }
    }
}
