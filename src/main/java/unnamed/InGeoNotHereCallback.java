/*
 * Handles the response to the geo-dismiss request sent by InGeoNotHereClickListener. Success and
 * failure are both discarded, so the outcome never reaches the UI or the user.
 */
package unnamed;

import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

class InGeoNotHereCallback extends RTRestCallback<BaseResponse> {
    final InGeoNotHereClickListener parent;

    InGeoNotHereCallback(InGeoNotHereClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(BaseResponse initialize, Response response) {
        handleResponse(initialize, response);
    }

    /**
     * The click listener calls onNotThere whatever happens here, so an error changes nothing on
     * screen.
     */
    @Override
    public void failure(RestError error) {

    }

    public void handleResponse(BaseResponse response, Response response1) {
        // do nothing
    }
}
