/*
 * Weakly holds a load target plus its PicassoAction; the given queue receives it once the target
 * is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

 class ActionReference<M> extends WeakReference<M> {

     final PicassoAction action;

     public ActionReference(final PicassoAction action ,final M referent, final ReferenceQueue<? super M> q) {
        super(referent, q);
        this.action = action;
    }
}
