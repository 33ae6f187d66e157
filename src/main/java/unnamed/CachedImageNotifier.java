/*
 * Runs on the loader's handler to hand an image already in the loader's soft-reference cache to
 * the request's listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.eltatra.rovertown.Util.RTImageThreadLoader;

import java.lang.ref.SoftReference;

class CachedImageNotifier implements Runnable {

    final ImageLoaderRunnable owner;

    final ImageLoadRequest request;

    CachedImageNotifier(final ImageLoaderRunnable owner, final ImageLoadRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        if(this.request.listener != null) {
            final SoftReference<Bitmap> bitmapReference = RTImageThreadLoader.getBitmapCache(this.owner.loader).get(this.request.url.toString());
            // The cache is read again at delivery time. If the soft reference was cleared in
            // between, imageLoaded gets a null bitmap, and if the entry is gone, nothing is
            // delivered.
            if(bitmapReference != null) {
                final Bitmap bitmap = bitmapReference.get();
                this.request.listener.imageLoaded(this.request.url.toString(), bitmap);
            }

        }
    }
}
