/*
 * A worker that drains an RTImageThreadLoader's request queue. Each request is taken off the front
 * under the loader's queue lock and then served from the bitmap cache or fetched from the network.
 * The listener is reached by posting CachedImageNotifier or LoadedImageNotifier to the loader's
 * handler, so imageLoaded runs on that handler's thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.eltatra.rovertown.Util.RTImageThreadLoader;

import java.lang.ref.SoftReference;

public class ImageLoaderRunnable implements Runnable {

    final RTImageThreadLoader loader;

    public ImageLoaderRunnable(final RTImageThreadLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        // Synchronizing on this keeps one instance from draining on two threads at once, while the
        // queue itself is guarded by the queue lock.
        synchronized(this) {
            // While we have queued images that we haven't processed yet.
            while(RTImageThreadLoader.getRequestQueue(this.loader).size() > 0) {
                ImageLoadRequest request = null;
                try {

                    RTImageThreadLoader.getQueueLock(this.loader).acquire();
                    try {
                        request = RTImageThreadLoader.getRequestQueue(this.loader).remove(0);
                    } finally {
                        RTImageThreadLoader.getQueueLock(this.loader).release();
                    }
                } catch(final InterruptedException e) {
                    // It restores the interrupt flag and stops; requests still queued stay there.
                    Thread.currentThread().interrupt();
                    return;
                }

                // Processes the request to get the image and notifies the
                // listener.
                if(RTImageThreadLoader.getBitmapCache(this.loader).containsKey(request.url.toString()) && (RTImageThreadLoader.getBitmapCache(this.loader).get(request.url.toString()) != null)) {

                    // Both checks are needed because a key can map to a null entry. A cleared soft
                    // reference still passes them, and the listener then receives null.
                    RTImageThreadLoader.getHandler(this.loader).post(new CachedImageNotifier(this, request));
                }
                else {

                    // The fetch blocks this worker thread, not the handler's.
                    final Bitmap bitmap = RTImageThreadLoader.readBitmapFromNetwork(request.url);

                    // When a download fails, nothing is cached and no listener is called for that
                    // request.
                    if(bitmap != null) {
                        // It is cached before posting, so a later request for the same URL takes
                        // the cache path.
                        RTImageThreadLoader.getBitmapCache(this.loader).put(request.url.toString(), new SoftReference<>(bitmap));

                        RTImageThreadLoader.getHandler(this.loader).post(new LoadedImageNotifier(this, request, bitmap));
                    }

                }
            }
        }
    }
}
