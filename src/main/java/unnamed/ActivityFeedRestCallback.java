/*
 * Receives the REST reply for one activity feed page and hands it to the list callback. On success
 * the page's items are added to the load-more handler's shared counter before being forwarded; a
 * missing model or item list is passed on as null. On failure the callback also gets null, and
 * then an error alert shows the error status.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class ActivityFeedRestCallback extends RTRestCallback {
    final ActivityFeedLoadMoreHandler parent;
    final RefreshLoadingListAdapter.ListCallback<ActivityData> callback;

    ActivityFeedRestCallback(ActivityFeedLoadMoreHandler parent, RefreshLoadingListAdapter.ListCallback<ActivityData> callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void success(Object o, Response response) {
        handleActivities((ActivityModel) o, response);
    }

    @Override
    public void failure(RestError error) {
        callback.onResponse(null);
        RTAlertDialog.showErrorAlert(error.getStatus(), parent.pagerAdapter.fragment.getContext());
    }

    public void handleActivities(ActivityModel model, Response response) {
        if (model != null && model.getActivityData() != null) {
            // Example: a count of 20 and a page of 15 items leaves 35 for the next request.
            parent.counter[0] += model.getActivityData().size();
            callback.onResponse(model.getActivityData());
        } else {
            callback.onResponse(null);
        }
    }
}
