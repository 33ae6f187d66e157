/*
 * When run, passes its owner to the static go.a, with no other work.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoStartTask extends hq {
    final go owner;

    public GoStartTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        go.a(this.owner);
    }
}
