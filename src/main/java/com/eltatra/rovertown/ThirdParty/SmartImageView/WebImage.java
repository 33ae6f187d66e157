/*
 * getBitmap lazily creates one WebImageCache shared by every WebImage and looks the URL up there.
 * On a miss it downloads with getBitmapFromUrl and stores any decoded result, so later requests
 * for the same URL come from memory or disk. The download is synchronous and uses the network, so
 * Android requires calling it off the main thread.
 */
package com.eltatra.rovertown.ThirdParty.SmartImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image behind a URL. The bitmap comes from the shared WebImageCache when it holds one, otherwise
 * it is downloaded and then cached.
 */
public class WebImage {
    /**
     * Timeouts are in milliseconds: up to 5 s to connect and 10 s waiting on each read.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 10000;

    private static WebImageCache webImageCache;

    private String url;

    public WebImage(String url) {
        this.url = url;
    }

    public Bitmap getBitmap(Context context) {
        // The cache keeps only the application context
        synchronized (WebImage.class) {
            if (webImageCache == null) {
                webImageCache = new WebImageCache(context);
            }
        }

        // Try getting bitmap from cache first
        Bitmap bitmap = null;
        // A null url returns null without touching the cache, whose key function throws on null.
        if (url != null) {
            bitmap = webImageCache.get(url);
            if (bitmap == null) {
                bitmap = getBitmapFromUrl(url);
                if (bitmap != null) {
                    // Only successful decodes are cached, so a failed download is tried again on
                    // the next request.
                    webImageCache.put(url, bitmap);
                }
            }
        }

        return bitmap;
    }

    private Bitmap getBitmapFromUrl(String url) {
        Bitmap bitmap = null;

        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // The nested finally blocks close the stream and disconnect even when decoding throws.
            try {
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                InputStream in = conn.getInputStream();
                try {
                    // decodeStream returns null for data that is not an image, such as a 200
                    // response carrying HTML.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

}
