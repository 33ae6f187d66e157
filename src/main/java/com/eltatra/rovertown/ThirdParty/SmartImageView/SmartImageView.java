/*
 * Every setImageUrl and setImage overload wraps its URL in a WebImage and funnels into the
 * four-argument setImage. That method shows the loading resource, cancels this view's previous
 * SmartImageTask and submits a new one to a thread pool shared by all instances. The result
 * returns on the main thread through a SmartImageCompleteHandler built from this view, the
 * fallback resource and the listener.
 */
package com.eltatra.rovertown.ThirdParty.SmartImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.SmartImageCompleteHandler;

/**
 * ImageView that loads its image from a URL on a background thread. Any load still running for
 * this view is cancelled when a new one starts.
 */
public class SmartImageView extends ImageView {
    /**
     * One static pool of four threads serves every SmartImageView, so at most four loads run at
     * once and the rest wait in the queue.
     */
    private static final int LOADING_THREADS = 4;
    private static ExecutorService threadPool = Executors.newFixedThreadPool(LOADING_THREADS);

    /**
     * The latest task for this view; older ones are cancelled when they are replaced.
     */
    private SmartImageTask currentTask;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Helpers to set image by URL
    public void setImageUrl(String url) {
        setImage(new WebImage(url));
    }

    public void setImageUrl(String url, SmartImageTask.OnCompleteListener completeListener) {
        setImage(new WebImage(url), completeListener);
    }

    public void setImageUrl(String url, final Integer fallbackResource) {
        setImage(new WebImage(url), fallbackResource);
    }

    public void setImageUrl(String url, final Integer fallbackResource, SmartImageTask.OnCompleteListener completeListener) {
        setImage(new WebImage(url), fallbackResource, completeListener);
    }

    public void setImageUrl(String url, final Integer fallbackResource, final Integer loadingResource) {
        setImage(new WebImage(url), fallbackResource, loadingResource);
    }

    public void setImageUrl(String url, final Integer fallbackResource, final Integer loadingResource, SmartImageTask.OnCompleteListener completeListener) {
        setImage(new WebImage(url), fallbackResource, loadingResource, completeListener);
    }

    // Set image by WebImage
    public void setImage(final WebImage image) {
        setImage(image, null, null, null);
    }

    public void setImage(final WebImage image, final SmartImageTask.OnCompleteListener completeListener) {
        setImage(image, null, null, completeListener);
    }

    public void setImage(final WebImage image, final Integer fallbackResource) {
        // The fallback doubles as the loading image: passing R.drawable.x shows x at once, before
        // the download starts.
        setImage(image, fallbackResource, fallbackResource, null);
    }

    public void setImage(final WebImage image, final Integer fallbackResource, SmartImageTask.OnCompleteListener completeListener) {
        setImage(image, fallbackResource, fallbackResource, completeListener);
    }

    public void setImage(final WebImage image, final Integer fallbackResource, final Integer loadingResource) {
        setImage(image, fallbackResource, loadingResource, null);
    }

    public void setImage(final WebImage image, final Integer fallbackResource, final Integer loadingResource, final SmartImageTask.OnCompleteListener completeListener) {
        // Set a loading resource
        if (loadingResource != null) {
            // A null loadingResource leaves whatever the view shows now in place while the task
            // runs.
            setImageResource(loadingResource);
        }

        // Cancel any existing tasks for this image view
        if (currentTask != null) {
            // Cancelling only blocks the old task's message. The old task still finishes its
            // download and caches the bitmap.
            currentTask.cancel();
            currentTask = null;
        }

        // Set up the new task
        currentTask = new SmartImageTask(getContext(), image);
        // The handler may be created on any thread; OnCompleteHandler's constructor binds it to
        // the main looper.
        currentTask.setOnCompleteHandler(new SmartImageCompleteHandler(this, fallbackResource, completeListener));

        // Run the task in a threadpool
        threadPool.execute(currentTask);
    }
}
