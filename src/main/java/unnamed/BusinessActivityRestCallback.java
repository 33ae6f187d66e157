/*
 * Receives one page of a business's activity and passes it to the list callback. A non-null model
 * with a non-null item list first raises the shared counter by the list's size, so the next
 * load-more request continues after these items; anything else is forwarded as null. A failure
 * also forwards null and then shows an error alert for the status.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class BusinessActivityRestCallback extends RTRestCallback {

    final BusinessActivityLoadMoreHandler parent;
    final RefreshLoadingListAdapter.ListCallback<ActivityData> callback;

    BusinessActivityRestCallback(BusinessActivityLoadMoreHandler parent, RefreshLoadingListAdapter.ListCallback<ActivityData> callback) {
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
            parent.counter[0] += model.getActivityData().size();
            callback.onResponse(model.getActivityData());
        } else {
            callback.onResponse(null);
        }
    }

}
