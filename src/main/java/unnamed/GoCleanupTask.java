/*
 * When run, passes its owner to the static go.c and does nothing more.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoCleanupTask extends hq {
    final go owner;

    public GoCleanupTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        go.c(this.owner);
    }
}
