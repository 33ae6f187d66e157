/*
 * When run, hands its owner to the static go.c and does nothing more.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoReleaseTask extends hq {
    final go owner;

    public GoReleaseTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        go.c(this.owner);
    }
}
