/*
 * When run, hands its owner to the static go.a and does nothing more.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoFlushTask extends hq {
    final go owner;

    public GoFlushTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        go.a(this.owner);
    }
}
