/*
 * ThreadPoolExecutor that records each submitted hr against its future in gc.a's collection, calls
 * the hr's j() before it runs, and afterwards removes the record, calls gc.a and then k().
 */
package unnamed;

import com.flurry.sdk.gb;
import com.flurry.sdk.gc;
import com.flurry.sdk.hr;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrackingExecutor extends ThreadPoolExecutor {
    final gc owner;

    public TrackingExecutor(gc owner, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.owner = owner;
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        hr managedRunnable = gc.a(this.owner, runnable);
        if (managedRunnable != null) {
            new BeforeExecuteTask(this, managedRunnable).run();
        }
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable t) {
        super.afterExecute(runnable, t);
        hr managedRunnable = gc.a(this.owner, runnable);
        if (managedRunnable != null) {
            // Every access to the collection in this executor and its discard policy locks on the
            // collection itself.
            synchronized (gc.a(this.owner)) {
                gc.a(this.owner).remove(managedRunnable);
            }
            gc.a(this.owner, managedRunnable);
            new AfterExecuteTask(this, managedRunnable).run();
        }
    }

    /**
     * Callable tasks are refused, so submit(Callable), invokeAll and invokeAny throw
     * UnsupportedOperationException.
     */
    @Override
    protected <V> RunnableFuture<V> newTaskFor(Callable<V> callable) {
        throw new UnsupportedOperationException("Callable not supported");
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Runnable runnable, V result) {
        // Only submit(Runnable...) passes through here; plain execute() skips it, so such tasks
        // are never recorded, and a runnable that is not an hr fails the cast below with
        // ClassCastException.
        RunnableFuture<V> task = new gb<>(runnable, result);
        synchronized (gc.a(this.owner)) {
            gc.a(this.owner).put((hr) runnable, task);
        }
        return task;
    }
}
