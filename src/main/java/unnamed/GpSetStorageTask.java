/*
 * When run, replaces the owner's field e with a fresh gr built from name, so each run makes a new
 * one.
 */
package unnamed;

import com.flurry.sdk.gp;
import com.flurry.sdk.gr;
import com.flurry.sdk.hq;

public class GpSetStorageTask extends hq {
    final gp owner;
    final String name;

    public GpSetStorageTask(gp owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void safeRun() {
        this.owner.e = new gr(this.name);
    }
}
