/*
 * When run, calls l() on the held hr task; TrackingDiscardPolicy runs one inline after dropping a
 * rejected task's entry.
 */
package unnamed;

import com.flurry.sdk.hq;
import com.flurry.sdk.hr;

class RejectedExecuteTask extends hq {
    final TrackingDiscardPolicy policy;
    final hr task;

    RejectedExecuteTask(TrackingDiscardPolicy policy, hr task) {
        this.policy = policy;
        this.task = task;
    }

    @Override
    public void safeRun() {
        this.task.l();
    }
}
