/*
 * When run, delivers the held event to the held listener's notify, on whichever thread calls run.
 */
package unnamed;

import com.flurry.sdk.fx;
import com.flurry.sdk.fy;
import com.flurry.sdk.fz;
import com.flurry.sdk.hq;

public class NotifyTask extends hq {
    final fz source;
    final fy listener;
    final fx event;

    public NotifyTask(fz source, fy listener, fx event) {
        this.source = source;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void safeRun() {
        this.listener.notify(this.event);
    }
}
