package com.eltatra.rovertown.Rest;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Watches every response. A 403 (Forbidden) means the account is locked out; the listener is told
 * on the main thread, while RTRestCallback drops the failure itself.
 */
public class AuthInterceptor implements Interceptor {

    public interface LockedOutCallListener {
        void onLockedOut();
    }

    private LockedOutCallListener lockedOutCallListener;

    public void setLockedOutCallListener(LockedOutCallListener listener) {
        this.lockedOutCallListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        if (response.code() == 403) {
            // The listener is read on the main thread, so one that unregisters meanwhile is not
            // called.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (lockedOutCallListener != null)
                        lockedOutCallListener.onLockedOut();
                }
            });
        }

        return response;
    }
}
