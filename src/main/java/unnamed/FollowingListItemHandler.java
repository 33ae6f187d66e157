/*
 * Handles actions from one row of the following list, identified by the position it was built
 * with. Viewing a business passes the store's id to the adapter's business handler. Finishing an
 * unfollow removes the row at that position, adds a StoreData(1) row if the list is now empty, and
 * then refreshes.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.FollowingListAdapter;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.Model.StoreData;

public class FollowingListItemHandler implements FollowingItem.FollowingItemHandler {

    final FollowingListAdapter adapter;
    final int position;

    public FollowingListItemHandler(FollowingListAdapter followingListAdapter, int position) {
        this.adapter = followingListAdapter;
        this.position = position;
    }

    @Override
    public void handleViewBusiness(StoreData store) {
        FollowingListAdapter.getBusinessHandler(adapter).handleViewBusiness(store.getId());
    }

    @Override
    public void onFinishUnfollow() {
        FollowingListAdapter.getStores(adapter).remove(position);
        if(FollowingListAdapter.getStores(adapter).size() == 0) {
            FollowingListAdapter.getStores(adapter).add(new StoreData(1));
        }
        adapter.notifyDataSetChanged();
    }
}
