/*
 * Handles the result of a foreground batch upload started by BeaconRangeNotifier. Success and
 * failure both clear RTBeaconConsumer's active flag, which reopens the foreground buffering path.
 */
package unnamed;

import android.util.Log;

import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTBeaconConsumer;

import retrofit.client.Response;

/*package*/ class ForegroundBeaconCallback extends RTRestCallback<BaseResponse> {

    final BeaconRangeNotifier notifier;

    ForegroundBeaconCallback(BeaconRangeNotifier listener) {
        super();
        this.notifier = listener;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        onSentForeground(baseResponse, response);
    }

    public void onSentForeground(BaseResponse baseResponse, Response response) {
        Log.d("RTBeaconConsumer_sentFG", "sent foreground\n");
        // Until this reset runs, BeaconRangeNotifier skips every foreground pass.
        RTBeaconConsumer.setActive(false);
    }

    @Override
    public void failure(RestError error) {
        // It is cleared on failure too. The failed batch is not resent, because the shared list
        // was already replaced before sending.
        RTBeaconConsumer.setActive(false);
    }
}
