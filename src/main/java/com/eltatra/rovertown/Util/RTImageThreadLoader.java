package com.eltatra.rovertown.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import unnamed.ImageLoadRequest;
import unnamed.ImageLoaderRunnable;

/**
 * Loads images from URLs on one background thread and keeps them in a soft-reference cache.
 * Listeners are called through a handler of the thread that created the loader, so it must be
 * created on the main thread.
 */
public class RTImageThreadLoader {

    private static final String TAG = "RTImageThreadLoader";

    // Global cache of images, by URL.
    private final Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    private final List<ImageLoadRequest> requestQueue = new ArrayList<>();

    private final Semaphore queueLock = new Semaphore(1);

    private final Handler handler = new Handler();

    private final ImageLoaderRunnable runner;

    private Thread thread;

    public interface ImageLoadedListener {
        public void imageLoaded(String url, Bitmap bitmap);
    }

    public RTImageThreadLoader() {
        runner = new ImageLoaderRunnable(this);
        thread = new Thread(runner);
    }

    /**
     * Returns the cached bitmap at once. Otherwise the image is queued, null is returned and the
     * listener gets the bitmap once it is loaded.
     */
    public Bitmap loadImage(final String uri, final ImageLoadedListener listener) throws MalformedURLException {
        if (bitmapCache.containsKey(uri)) {
            SoftReference<Bitmap> reference = bitmapCache.get(uri);
            if (reference != null && reference.get() != null) {
                return reference.get();
            }
        }

        ImageLoadRequest request = new ImageLoadRequest(this);
        request.url = new URL(uri);
        request.listener = listener;

        queueLock.acquireUninterruptibly();
        try {
            requestQueue.add(request);
        } finally {
            queueLock.release();
        }

        // Start the thread if needed
        if (thread.getState() == Thread.State.NEW) {
            thread.start();
        } else if (thread.getState() == Thread.State.TERMINATED) {
            thread = new Thread(runner);
            thread.start();
        }

        return null;
    }

    /**
     * Returns null when the image cannot be read or decoded.
     */
    public static Bitmap readBitmapFromNetwork(URL url) {
        InputStream is = null;
        try {
            is = url.openConnection().getInputStream();
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.e(TAG, "Bad image URL: " + url, e);
            return null;
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                Log.w(TAG, "Error closing stream.");
            }
        }
    }

    public static Map<String, SoftReference<Bitmap>> getBitmapCache(RTImageThreadLoader loader) {
        return loader.bitmapCache;
    }

    public static Handler getHandler(RTImageThreadLoader loader) {
        return loader.handler;
    }

    public static Semaphore getQueueLock(RTImageThreadLoader loader) {
        return loader.queueLock;
    }

    public static List<ImageLoadRequest> getRequestQueue(RTImageThreadLoader loader) {
        return loader.requestQueue;
    }
}
