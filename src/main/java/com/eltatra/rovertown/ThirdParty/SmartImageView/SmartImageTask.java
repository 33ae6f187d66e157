/*
 * Runs as a Runnable on a worker thread: run loads the WebImage's bitmap, then complete posts it
 * as a BITMAP_READY message. The OnCompleteHandler, bound to the main looper, unwraps the message
 * in handleMessage and calls onComplete. cancel only stops that posting; a download already in
 * progress still runs. setOnCompleteHandler must be called before the task runs, or the result is
 * dropped.
 */
package com.eltatra.rovertown.ThirdParty.SmartImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Loads one WebImage on a pool thread and hands the bitmap to the UI thread through its
 * OnCompleteHandler.
 */
public class SmartImageTask implements Runnable {
    private static final int BITMAP_READY = 0;

    private boolean cancelled = false;
    private OnCompleteHandler onCompleteHandler;
    private WebImage image;
    private Context context;

    public static abstract class OnCompleteHandler extends Handler {
        public OnCompleteHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // obj is null when loading failed, so onComplete can receive a null bitmap.
            Bitmap bitmap = (Bitmap) msg.obj;
            onComplete(bitmap);
        }

        public abstract void onComplete(Bitmap bitmap);
    }

    public interface OnCompleteListener {
        void onComplete(Bitmap bitmap);
    }

    public SmartImageTask(Context context, WebImage image) {
        this.image = image;
        this.context = context;
    }

    @Override
    public void run() {
        // A null image returns without calling complete, so the handler gets no message at all.
        if (image != null) {
            complete(image.getBitmap(context));
            // Clears the reference after loading so the finished task no longer holds the context.
            context = null;
        }
    }

    public void setOnCompleteHandler(OnCompleteHandler handler) {
        this.onCompleteHandler = handler;
    }

    public void cancel() {
        cancelled = true;
    }

    public void complete(Bitmap bitmap) {
        if (onCompleteHandler != null && !cancelled) {
            onCompleteHandler.sendMessage(onCompleteHandler.obtainMessage(BITMAP_READY, bitmap));
        }
    }
}
