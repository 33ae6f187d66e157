/*
 * Fills the following-list adapter from a store request. Success removes the trailing loading row,
 * appends every returned store and refreshes. Failure removes the loading row, refreshes and shows
 * an error alert. On both paths a StoreData(1) row is added if the list is still empty, so a load
 * never leaves zero stores.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.FollowingListAdapter;
import com.eltatra.rovertown.Model.FollowingStore;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class FollowingListLoadCallback extends RTRestCallback<FollowingStore> {

    final FollowingListAdapter adapter;

    public FollowingListLoadCallback(FollowingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(FollowingStore followingStores, Response response) {
        onStoresLoaded(followingStores, response);
    }

    public void onStoresLoaded(FollowingStore followingStores, Response response) {
        adapter.removeLoadingFromEnd();
        for (StoreData store : followingStores.getStoreDatas()) {
            FollowingListAdapter.getStores(adapter).add(store);
        }
        // The check covers the whole list, so an empty page that follows earlier stores adds no
        // extra row.
        if (FollowingListAdapter.getStores(adapter).size() == 0) {
            FollowingListAdapter.getStores(adapter).add(new StoreData(1));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failure(RestError error) {
        adapter.removeLoadingFromEnd();
        if (FollowingListAdapter.getStores(adapter).size() == 0) {
            FollowingListAdapter.getStores(adapter).add(new StoreData(1));
        }
        adapter.notifyDataSetChanged();
        RTAlertDialog.showErrorAlert(error.getStatus(), FollowingListAdapter.getContext(adapter));
    }
}
