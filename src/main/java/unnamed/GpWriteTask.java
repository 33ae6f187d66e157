/*
 * When run, passes data, blockId and contentType unchanged to the owner's d method.
 */
package unnamed;

import com.flurry.sdk.gp;
import com.flurry.sdk.hq;

public class GpWriteTask extends hq {
    final gp owner;
    final byte[] data;
    final String blockId;
    final String contentType;

    public GpWriteTask(gp owner, byte[] data, String blockId, String contentType) {
        this.owner = owner;
        // The array is kept by reference, so edits made before the task runs reach d.
        this.data = data;
        this.blockId = blockId;
        this.contentType = contentType;
    }

    @Override
    public void safeRun() {
        this.owner.d(this.data, this.blockId, this.contentType);
    }
}
