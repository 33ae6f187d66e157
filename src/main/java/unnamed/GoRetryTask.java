/*
 * When run, feeds the result of go.b(owner) into owner.a, then calls the static go.a(owner), in
 * that order.
 */
package unnamed;

import com.flurry.sdk.go;
import com.flurry.sdk.hq;

public class GoRetryTask extends hq {
    final go owner;

    public GoRetryTask(go owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        this.owner.a(go.b(this.owner));
        go.a(this.owner);
    }
}
