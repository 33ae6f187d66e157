/*
 * Removes blockId from the owner's collection d when run.
 */
package unnamed;

import com.flurry.sdk.gd;
import com.flurry.sdk.gp;
import com.flurry.sdk.hq;

public class BlockRemovalTask extends hq {
    final gp owner;
    final String blockId;

    public BlockRemovalTask(gp owner, String blockId) {
        this.owner = owner;
        this.blockId = blockId;
    }

    @Override
    public void safeRun() {
        // A false result means the id was absent, and only then is gd.a called with 6 and a
        // message naming it.
        if (!this.owner.d.remove(this.blockId)) {
            gd.a(6, this.owner.c, "Internal error. Block with id = " + this.blockId + " was not in progress state");
        }
    }
}
