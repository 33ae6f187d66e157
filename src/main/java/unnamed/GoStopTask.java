/*
 * When run, passes its owner to the static go.c, with no other work.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoStopTask extends hq {
    final go owner;

    public GoStopTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        go.c(this.owner);
    }
}
