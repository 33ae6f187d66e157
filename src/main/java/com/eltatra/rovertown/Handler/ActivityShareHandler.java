package com.eltatra.rovertown.Handler;

/**
 * Sharing through the activity. With safeReturn the share is started for a result, so the
 * activity learns when the user comes back.
 */
public interface ActivityShareHandler {
    void shareViaEmail(String title, String msg, boolean safeReturn);

    void shareViaSMS(String msg, boolean safeReturn);

    void shareViaFacebook(String msg, String title, String url, String picUrl, boolean safeReturn);

    void shareViaTwitter(String msg, String picUrl, String url, boolean safeReturn);
}
