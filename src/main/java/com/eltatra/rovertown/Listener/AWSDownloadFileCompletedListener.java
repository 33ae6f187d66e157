/*
 * Download callback: the completed case receives the content stream, and the failed case receives
 * a message.
 */
package com.eltatra.rovertown.Listener;

import java.io.InputStream;

public interface AWSDownloadFileCompletedListener {

    public void S3DownloadCompleted(InputStream inputStream);

    public void S3DownloadFailed(String message);
}
