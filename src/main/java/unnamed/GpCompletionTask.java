/*
 * When run, calls the owner's g() first and then, if one was given, the listener's a().
 */
package unnamed;

import com.flurry.sdk.gp;
import com.flurry.sdk.hq;

public class GpCompletionTask extends hq {
    final gp owner;
    final gp.a listener;

    public GpCompletionTask(gp owner, gp.a listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        this.owner.g();
        // A null listener is allowed, and g() still runs.
        if (this.listener != null) {
            this.listener.a();
        }
    }
}
