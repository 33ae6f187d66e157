/*
 * AsyncTask that downloads one S3 object, named by bucket and key, into a local file and reports
 * the outcome to an optional listener. doInBackground does the request and the copy, and the
 * S3DownloadProgressListener also writes to the result fields. onPostExecute reads those fields on
 * the main thread to call either onDownloadSuccess or onDownloadFailed.
 */
package unnamed;

import android.os.AsyncTask;

import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.eltatra.rovertown.Util.RTAWSManager;

import java.io.File;

public final class S3DownloadTask extends AsyncTask
{
    final File file;
    final String bucket;
    final String key;
    final RTAWSManager.S3DownloadListener listener;

    /**
     * Result fields shared with S3DownloadProgressListener and read by onPostExecute.
     */
    boolean success;
    int errorCode;
    String errorMessage;
    File downloadedFile;

    public S3DownloadTask ( File file, String bucket, String key, RTAWSManager.S3DownloadListener listener )
    {
        this.file = file;
        this.bucket = bucket;
        this.key = key;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground ( Object... params )
    {
        try
        {
            // This is the local file's length before the download starts (0 if the file does not
            // exist yet), and it is what part-progress callbacks report as the total.
            long totalBytes = file.length();

            GetObjectRequest getRequest = new GetObjectRequest(bucket, key);

            S3DownloadProgressListener progressListener = new S3DownloadProgressListener(this, totalBytes);
            getRequest.setGeneralProgressListener(progressListener);

            S3Object s3Object = RTAWSManager.getS3Client().getObject(getRequest);

            // Writing the content without an exception sets success, so the result does not depend
            // on when the completed event in S3DownloadProgressListener is delivered.
            RTAWSManager.inputStreamToFile(s3Object.getObjectContent(), file);
            downloadedFile = file;
            success = true;
        }
        catch( Exception e )
        {
            success = false;
            // -5 marks any exception from the request or the copy.
            errorCode = -5;
            errorMessage = "Failed to download";
        }
        return null;
    }

    @Override
    protected void onPostExecute ( Object result )
    {
        if ( listener != null )
        {
            if ( success )
                listener.onDownloadSuccess(downloadedFile);
            else
                listener.onDownloadFailed(errorCode, errorMessage);
        }
    }
}
