/*
 * When the list adapter reports it has no rows, adds one null item with type id 1 to the following
 * adapter.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.FollowingAdapter;
import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;

public class FollowingEmptyListener implements RefreshLoadingListAdapter.OnEmptyListener {

    final FollowingAdapter adapter;

    public FollowingEmptyListener(FollowingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEmpty() {
        adapter.addItem(null, 1);
    }
}
