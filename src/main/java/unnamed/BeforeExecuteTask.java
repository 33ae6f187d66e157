/*
 * When run, calls j() on the held hr task; TrackingExecutor runs one from beforeExecute, just
 * before the task's own body.
 */
package unnamed;

import com.flurry.sdk.hq;
import com.flurry.sdk.hr;

class BeforeExecuteTask extends hq {
    final TrackingExecutor executor;
    final hr task;

    BeforeExecuteTask(TrackingExecutor executor, hr task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void safeRun() {
        this.task.j();
    }
}
