/*
 * Upload callback reporting whether it is done, plus a path and a URL.
 */
package com.eltatra.rovertown.Listener;

public interface AWSUploadFileCompletedListener {
    void uploadFinished(Boolean isDone, String path, String url);
}
