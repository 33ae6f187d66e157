/*
 * Puts a loaded bitmap into one ImageView and ignores results for any other URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.eltatra.rovertown.Util.RTImageThreadLoader;

public final class ImageViewLoadedListener implements RTImageThreadLoader.ImageLoadedListener {

    final String url;

    final ImageView imageView;

    public ImageViewLoadedListener(final String url, final ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void imageLoaded(final String url, final Bitmap bitmap) {
        // The URL match ignores case, so a view reused for a new URL keeps the old result out, and
        // a null bitmap is still set.
        if(url.equalsIgnoreCase(this.url.toString())) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
