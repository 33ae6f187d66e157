/*
 * When run, calls c() on the object that the static fh.a() returns.
 */
package unnamed;

import com.flurry.sdk.fh;
import com.flurry.sdk.fo;
import com.flurry.sdk.hq;

public class SessionFlushTask extends hq {
    final fo owner;

    public SessionFlushTask(fo owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        fh.a().c();
    }
}
