/*
 * AsyncTask that uploads one local file to S3 and reports either the resulting URL or an error to
 * an optional listener. doInBackground builds the request and optionally grants public read. After
 * putObject returns, it drives the progress listener's completed branch itself, which sets success
 * and the URL. onPostExecute then picks onUploadSuccess or onUploadFailed from those fields.
 */
package unnamed;

import android.os.AsyncTask;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTFileHelper;

import java.io.File;

public final class S3UploadTask extends AsyncTask
{
    final String key;
    final File file;
    final String directory;
    final boolean publicRead;
    final RTAWSManager.S3UploadListener listener;

    /**
     * Written by doInBackground and by S3UploadProgressListener, and read by onPostExecute.
     */
    boolean success;
    int errorCode;
    String errorMessage;
    String resultUrl;

    public S3UploadTask ( File file, String directory, String key, boolean publicRead, RTAWSManager.S3UploadListener listener )
    {
        this.file = file;
        this.directory = directory;
        this.key = key;
        this.publicRead = publicRead;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground ( Object... params )
    {
        try
        {
            // Length in bytes of the file being sent, which part-progress callbacks report as the
            // total.
            long totalBytes = file.length();

            String directoryFormatted = RTFileHelper.getDirectoryFormattedString(this.directory);
            // The object key is the formatted directory followed by key, in the uploads.example
            // bucket; the same formatted directory goes into the result URL.
            PutObjectRequest putRequest = new PutObjectRequest("uploads.example", directoryFormatted + this.key, this.file);

            if ( publicRead )
                putRequest.setCannedAcl(CannedAccessControlList.PublicRead);

            S3UploadProgressListener progressListener = new S3UploadProgressListener(this, directoryFormatted, totalBytes);
            putRequest.setGeneralProgressListener(progressListener);

            RTAWSManager.getS3Client().putObject(putRequest);
            // The SDK hands progress events to the listener on its own thread, so its completed
            // event may come after onPostExecute. putObject returning means the object is stored.
            progressListener.progressChanged(new ProgressEvent(ProgressEvent.COMPLETED_EVENT_CODE, 0));
        }
        catch( Exception e )
        {
            success = false;
            // -1 marks an exception thrown while building or sending the request, apart from the
            // SDK event codes the progress listener stores.
            errorCode = -1;
            errorMessage = "Failed to upload";
        }
        return null;
    }

    @Override
    protected void onPostExecute ( Object result )
    {
        if ( listener != null )
        {
            if ( success )
                listener.onUploadSuccess(resultUrl);
            else
                listener.onUploadFailed(errorCode, errorMessage);
        }
    }
}
