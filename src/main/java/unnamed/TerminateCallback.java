/*
 * Receives the server's reply to the terminate action that NavigationBaseActivity.onStop saves.
 * Success and failure are both discarded, with no UI and no state change.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

/**
 * Result of saveAction("terminate") from NavigationBaseActivity.onStop. Nothing is shown
 * either way.
 */
public class TerminateCallback extends RTRestCallback<BaseResponse> {

    final NavigationBaseActivity activity;

    public TerminateCallback(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The BaseResponse and the raw Retrofit response are dropped unread.
     */
    @Override
    public void success(BaseResponse baseResponse, Response response) {

    }

    @Override
    public void failure(RestError restError) {
        //silent failure
    }
}
