/*
 * Reports a download's outcome back to a REST callback. Both finished and failed downloads report
 * success with a null body and the stored response, so the caller goes on either way.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAWSManager;

import java.io.File;

import retrofit.client.Response;

public final class S3DownloadCallback implements RTAWSManager.S3DownloadListener {

	final RTRestCallback<?> callback;

	final Response response;

	public S3DownloadCallback(final RTRestCallback<?> callback, final Response response) {
		this.callback = callback;
		this.response = response;
	}

	@Override
	public void onDownloadSuccess(final File localFile) {
		this.callback.success(null, this.response);
	}

	@Override
	public void onPartDownloaded(final long part, final long total) {
	}

	@Override
	public void onDownloadFailed(final int errorCode, final String errorMessage) {
		// Only the message is logged to Crashlytics, not the error code.
		Crashlytics.logException(new Throwable(errorMessage));
		this.callback.success(null, this.response);
	}

}
