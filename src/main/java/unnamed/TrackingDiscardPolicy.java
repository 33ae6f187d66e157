/*
 * After the inherited discard, looks up the rejected task's hr, removes it from gc.a's collection
 * under that collection's lock, calls gc.a, then runs l() inline on the submitting thread.
 */
package unnamed;

import com.flurry.sdk.gc;
import com.flurry.sdk.hr;

import java.util.concurrent.ThreadPoolExecutor;

public class TrackingDiscardPolicy extends ThreadPoolExecutor.DiscardPolicy {
    final gc owner;

    public TrackingDiscardPolicy(gc owner) {
        this.owner = owner;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        super.rejectedExecution(runnable, executor);
        // A null lookup means nothing beyond the plain discard happens.
        hr managedRunnable = gc.a(this.owner, runnable);
        if (managedRunnable != null) {
            synchronized (gc.a(this.owner)) {
                gc.a(this.owner).remove(managedRunnable);
            }
            gc.a(this.owner, managedRunnable);
            new RejectedExecuteTask(this, managedRunnable).run();
        }
    }
}
