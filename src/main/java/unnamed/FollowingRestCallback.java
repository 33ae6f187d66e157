/*
 * Receives the reply listing followed stores. On success it casts the body to FollowingStore and
 * forwards its store data list to the list callback unchanged. On failure it first gives the
 * callback null, as the activity callbacks do, then shows an error alert using the feed fragment's
 * context, reached through the handler and pager adapter.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.FollowingStore;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class FollowingRestCallback extends RTRestCallback {
    final FollowingLoadMoreHandler handler;
    final RefreshLoadingListAdapter.ListCallback<StoreData> callback;

    FollowingRestCallback(FollowingLoadMoreHandler handler, RefreshLoadingListAdapter.ListCallback<StoreData> callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void success(Object o, Response response) {
        handleStores((FollowingStore) o, response);
    }

    @Override
    public void failure(RestError error) {
        callback.onResponse(null);
        RTAlertDialog.showErrorAlert(error.getStatus(), handler.pagerAdapter.fragment.getContext());
    }

    public void handleStores(FollowingStore store, Response response) {
        callback.onResponse(store.getStoreDatas());
    }
}
