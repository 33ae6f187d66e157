/*
 * Receives one page of user activity for ActivityGetMoreHandler and reports it to the list
 * adapter's callback. It adds the page size to the handler's shared offset, so the next request
 * starts after this page.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class ActivityLoadCallback extends RTRestCallback<ActivityModel> {
    final ActivityGetMoreHandler parentHandler;
    final RefreshLoadingListAdapter.ListCallback callback;

    ActivityLoadCallback(ActivityGetMoreHandler parentHandler, RefreshLoadingListAdapter.ListCallback callback) {
        this.parentHandler = parentHandler;
        this.callback = callback;
    }

    @Override
    public void success(ActivityModel activityModel, Response response) {
        handleActivityPage(activityModel, response);
    }

    @Override
    public void failure(RestError restError) {
        // The adapter callback is answered with null before the error alert is shown, so a failed
        // page still gets a response. The alert uses the handler's fragment context.
        callback.onResponse(null);
        RTAlertDialog.showErrorAlert(restError.getStatus(), parentHandler.fragment.getContext());
    }

    public void handleActivityPage(ActivityModel activityModel, Response response) {
        if (activityModel != null && activityModel.getActivityData() != null) {
            // Example: an offset of 20 and a page of 7 entries leaves the offset at 27. A missing
            // model or list reports null and leaves the offset unchanged.
            parentHandler.loadedCount[0] += activityModel.getActivityData().size();
            callback.onResponse(activityModel.getActivityData());
        } else {
            callback.onResponse(null);
        }
    }
}
