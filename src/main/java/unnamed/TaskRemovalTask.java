/*
 * When run, calls h() on the held hr task, on whichever thread invokes run.
 */
package unnamed;

import com.flurry.sdk.gc;
import com.flurry.sdk.hq;
import com.flurry.sdk.hr;

public class TaskRemovalTask extends hq {
    final gc owner;
    final hr task;

    public TaskRemovalTask(gc owner, hr task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void safeRun() {
        this.task.h();
    }
}
