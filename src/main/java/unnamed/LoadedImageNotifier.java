/*
 * Runs on the loader's handler to pass a freshly downloaded bitmap to the request's listener,
 * skipping requests without one.
 */
package unnamed;

import android.graphics.Bitmap;

class LoadedImageNotifier implements Runnable {

    final ImageLoaderRunnable owner;

    final ImageLoadRequest request;

    final Bitmap bitmap;

    LoadedImageNotifier(final ImageLoaderRunnable owner, final ImageLoadRequest request, final Bitmap bitmap) {
        this.owner = owner;
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if(this.request.listener != null) {
            // The bitmap is the one just fetched, not reread from the cache, and it is posted only
            // when non-null.
            this.request.listener.imageLoaded(this.request.url.toString(), this.bitmap);
        }
    }
}
