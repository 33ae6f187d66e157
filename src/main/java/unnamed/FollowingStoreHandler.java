/*
 * Handles actions from the following-list row bound to one store. On unfollow it removes that
 * store object rather than a position, adds a null item with id 1 if the adapter becomes empty,
 * and then refreshes.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.FollowingAdapter;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.Model.StoreData;

public class FollowingStoreHandler implements FollowingItem.FollowingItemHandler {

    final FollowingAdapter adapter;
    final StoreData store;

    public FollowingStoreHandler(FollowingAdapter followingAdapter, StoreData store) {
        this.adapter = followingAdapter;
        this.store = store;
    }

    @Override
    public void handleViewBusiness(StoreData store) {
        // Uses the store passed into this call, not the one stored on the handler.
        FollowingAdapter.getBusinessHandler(adapter).handleViewBusiness(store.getId());
    }

    @Override
    public void onFinishUnfollow() {
        adapter.removeItem(store);
        if(adapter.getCount() == 0) {
            adapter.addItem(null, 1);
        }
        adapter.notifyDataSetChanged();
    }
}
