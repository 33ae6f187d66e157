/*
 * Sends a BaseResponse request with no UI. On success it casts the body and reports true to the
 * listener. Failures are dropped: no dialog, no alert and no listener call.
 */
package unnamed;

import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

public final class SilentResponseCallback extends RTRestCallback {

        final RestListener listener;

        public SilentResponseCallback(RestListener listener) {
            this.listener = listener;
        }

        @Override
        public void success(Object o, Response response) {
            // A body of another type throws ClassCastException, and the listener is then never
            // called.
            BaseResponse baseResponse = (BaseResponse) o;
            handleResponse(baseResponse, response);
        }

        @Override
        public void failure(RestError restError) {
            //silent failure
        }

        public void handleResponse(BaseResponse response, Response restResponse) {
            // The response's fields are ignored, so every success gives the same true.
            listener.success(true);
        }
    }
