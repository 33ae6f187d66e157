/*
 * get looks in the memory map first, then decodes the disk file and promotes it back into memory.
 * put stores in memory at once and queues the disk write as a BitmapCacheWriter on the single
 * write thread. Both levels use the same key derived from the URL, and that key is also the file
 * name inside the cache directory.
 */
package com.eltatra.rovertown.ThirdParty.SmartImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BitmapCacheWriter;

/**
 * Two-level bitmap cache keyed by URL: soft references in memory and PNG files in the app's cache
 * directory. Disk writes run on a single background thread.
 */
public class WebImageCache {
    /**
     * Appended to the cache directory's absolute path, so files sit directly inside a
     * web_image_cache folder there.
     */
    private static final String DISK_CACHE_PATH = "/web_image_cache/";

    /**
     * Soft references let the garbage collector reclaim bitmaps under memory pressure; a cleared
     * entry reads as a miss and falls through to disk.
     */
    private ConcurrentHashMap<String, SoftReference<Bitmap>> memoryCache;
    private String diskCachePath;
    /**
     * False when the directory could not be created; disk reads are then skipped.
     */
    private boolean diskCacheEnabled = false;
    /**
     * A single thread runs disk writes one at a time, in the order they were submitted, off the
     * loading threads.
     */
    private ExecutorService writeThread;

    public WebImageCache(Context context) {
        // Set up in-memory cache store
        memoryCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>();

        // Set up disk cache store
        Context appContext = context.getApplicationContext();
        diskCachePath = appContext.getCacheDir().getAbsolutePath() + DISK_CACHE_PATH;

        File outFile = new File(diskCachePath);
        // mkdirs returns false when the directory already exists, so exists() decides instead
        // whether disk caching works.
        outFile.mkdirs();

        diskCacheEnabled = outFile.exists();

        // Set up threadpool for image fetching tasks
        writeThread = Executors.newSingleThreadExecutor();
    }

    public Bitmap get(final String url) {
        Bitmap bitmap = null;

        // Check for image in memory
        bitmap = getBitmapFromMemory(url);

        // Check for image on disk cache
        if (bitmap == null) {
            bitmap = getBitmapFromDisk(url);

            // Write bitmap back into memory cache
            if (bitmap != null) {
                // Promoting a disk hit lets the next get for that URL skip decoding the file.
                cacheBitmapToMemory(url, bitmap);
            }
        }

        return bitmap;
    }

    public void put(String url, Bitmap bitmap) {
        cacheBitmapToMemory(url, bitmap);
        // The memory entry is visible at once, while the file appears later; a get in between is
        // served from memory unless the reference was cleared.
        cacheBitmapToDisk(url, bitmap);
    }

    private void cacheBitmapToMemory(final String url, final Bitmap bitmap) {
        memoryCache.put(getCacheKey(url), new SoftReference<Bitmap>(bitmap));
    }

    private void cacheBitmapToDisk(final String url, final Bitmap bitmap) {
        writeThread.execute(new BitmapCacheWriter(this, url, bitmap));
    }

    private Bitmap getBitmapFromMemory(String url) {
        Bitmap bitmap = null;
        // A missing key and a cleared reference both give null.
        SoftReference<Bitmap> softRef = memoryCache.get(getCacheKey(url));
        if (softRef != null) {
            bitmap = softRef.get();
        }

        return bitmap;
    }

    private Bitmap getBitmapFromDisk(String url) {
        Bitmap bitmap = null;
        if (diskCacheEnabled) {
            String filePath = getFilePath(url);
            File file = new File(filePath);
            // decodeFile yields null if the file is not a decodable image, and get treats that as
            // a miss.
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(filePath);
            }
        }
        return bitmap;
    }

    private String getFilePath(String url) {
        return diskCachePath + getCacheKey(url);
    }

    private String getCacheKey(String url) {
        if (url == null) {
            throw new RuntimeException("Null url passed in");
        } else {
            return url.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
        }
    }

    /**
     * These static accessors expose the disk flag, the directory and the key naming to code
     * outside the instance.
     */
    public static boolean isStorageReady(WebImageCache cache) {
        return cache.diskCacheEnabled;
    }

    public static String getCacheDirectory(WebImageCache cache) {
        return cache.diskCachePath;
    }

    public static String getCacheFileName(WebImageCache cache, String url) {
        return cache.getCacheKey(url);
    }
}
