/*
 * When run, calls k() on the held hr task; TrackingExecutor runs one from afterExecute on the
 * worker thread.
 */
package unnamed;

import com.flurry.sdk.hq;
import com.flurry.sdk.hr;

class AfterExecuteTask extends hq {
    final TrackingExecutor executor;
    final hr task;

    AfterExecuteTask(TrackingExecutor executor, hr task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void safeRun() {
        this.task.k();
    }
}
