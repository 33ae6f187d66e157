/*
 * Turns S3 SDK upload progress events into state on an S3UploadTask. A completed event marks
 * success and builds the result URL from the S3 base URL, the uploads.example bucket, the
 * formatted directory and the task's key. Canceled or failed events store failure with the event
 * code, and part-completed events forward the transferred bytes and the task's total to the task
 * listener.
 */
package unnamed;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.eltatra.rovertown.Util.RTAWSManager;

class S3UploadProgressListener implements ProgressListener
{
    final S3UploadTask task;
    final String directory;
    final long totalBytes;

    S3UploadProgressListener ( S3UploadTask task, String directory, long totalBytes )
    {
        this.task = task;
        this.directory = directory;
        this.totalBytes = totalBytes;
    }

    public void progressChanged ( ProgressEvent progressEvent )
    {
        if ( progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE )
        {
            task.success = true;
            task.resultUrl = RTAWSManager.getFullURL(RTAWSManager.getS3BaseURL(), "uploads.example", directory, task.key);
        }
        else if ( progressEvent.getEventCode() == ProgressEvent.CANCELED_EVENT_CODE || progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE )
        {
            task.success = false;
            task.errorCode = progressEvent.getEventCode();
            task.errorMessage = "Failed to upload S3 Image";
        }
        else if ( progressEvent.getEventCode() == ProgressEvent.PART_COMPLETED_EVENT_CODE )
        {
            if ( task.listener != null )
                task.listener.onPartUploaded(progressEvent.getBytesTransferred(), totalBytes);
        }
    }
}
