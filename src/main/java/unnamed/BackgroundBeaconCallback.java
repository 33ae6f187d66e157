/*
 * Receives the result of one background beacon upload sent by BeaconRangeNotifier; success writes
 * a debug log line and failure is dropped.
 */
package unnamed;

import android.util.Log;

import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

/*package*/ class BackgroundBeaconCallback extends RTRestCallback<BaseResponse> {
    final BeaconRangeNotifier notifier;

    BackgroundBeaconCallback(BeaconRangeNotifier listener) {
        super();
        this.notifier = listener;
    }
            
    
    @Override
    public void success(BaseResponse baseResponse, Response response) {
        logSentBackground(baseResponse, response);
    }

    /**
     * No retry here, and unlike the foreground callback, no shared flag is touched.
     */
    @Override
    public void failure(RestError error) {
    }

    public void logSentBackground(BaseResponse baseResponse, Response response) {
        Log.d("RTBeaconConsumer_sentBG", "sent background\n");
    }
}
