/*
 * Turns S3 SDK progress events into state on an S3DownloadTask. A completed event marks success
 * only if the target file exists, and otherwise records failure with code -4. Canceled or failed
 * events record failure with the event code itself. Part-completed events forward the byte count
 * to the task's listener, and any other event code is ignored.
 */
package unnamed;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;

class S3DownloadProgressListener implements ProgressListener
{
    final S3DownloadTask task;
    final long totalBytes;

    S3DownloadProgressListener ( S3DownloadTask task, long totalBytes )
    {
        this.task = task;
        this.totalBytes = totalBytes;
    }

    public void progressChanged ( ProgressEvent progressEvent )
    {
        if ( progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE )
        {
            if ( task.file.exists() )
            {
                task.success = true;
                task.downloadedFile = task.file;
            }
            else
            {
                task.success = false;
                task.errorCode = -4;
                task.errorMessage = "File does not exist after download";
            }

        }
        else if ( progressEvent.getEventCode() == ProgressEvent.CANCELED_EVENT_CODE || progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE )
        {
            task.success = false;
            task.errorCode = progressEvent.getEventCode();
            task.errorMessage = "Failed to download";
        }
        else if ( progressEvent.getEventCode() == ProgressEvent.PART_COMPLETED_EVENT_CODE )
        {
            if ( task.listener != null )
                task.listener.onPartDownloaded(progressEvent.getBytesTransferred(), totalBytes);
        }
    }
}
