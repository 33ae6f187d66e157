/*
 * Base for one Picasso image load. It holds the request, memory and network policies, error
 * fallback, key and tag, and a weakly held target. Subclasses supply complete and error, and
 * cancel marks the action so isCancelled reports it. Because the target sits in an ActionReference
 * on Picasso's reference queue, a collected target leads back to this action.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.WeakReference;

abstract public class PicassoAction<T> {

    final Picasso picasso;

    public final Request request;

    /**
     * It is null when no target was given; otherwise the referent may be collected at any time.
     */
    final WeakReference<T> target;

    final boolean noFade;

    final int errorResId;

    public final int memoryPolicy;

    final int networkPolicy;

    final Drawable errorDrawable;

    final String key;

    final Object tag;

    /**
     * Only cancel sets this, and this class never resets it.
     */
    boolean cancelled;

    boolean complete;

    PicassoAction(final Picasso picasso, final T target, final Request request,
                  final int memoryPolicy, final int networkPolicy,
                  final int errorResId, final Drawable errorDrawable, final String key, final Object tag, final boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // Passing this lets a reference polled from picasso.referenceQueue lead back to its
        // action.
        this.target = target == null ? null : new ActionReference<>(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // The tag defaults to the action itself, so getTag never returns null and each untagged
        // action has a distinct tag.
        this.tag = (tag != null ? tag : this);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public abstract void complete(final Bitmap bitmap, final Picasso.LoadedFrom from);

    public abstract void error();

    Request getRequest() {
        return this.request;
    }

    public T getTarget() {
        // Returns null both when no target was given and once the target has been collected.
        return this.target == null ? null : this.target.get();
    }

    public String getKey() {
        return this.key;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isComplete() {
        return this.complete;
    }

    int getMemoryPolicy() {
        return this.memoryPolicy;
    }

    int getNetworkPolicy() {
        return this.networkPolicy;
    }

    Picasso getPicasso() {
        return this.picasso;
    }

    Picasso.Priority getPriority() {
        return this.request.priority;
    }

    public Object getTag() {
        return this.tag;
    }

}
