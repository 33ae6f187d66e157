/*
 * When the list adapter reports it has no rows, adds one null item with the adapter's EMPTY_ID
 * type to the user activity adapter.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Adapters.UserActivityAdapter;

public class UserActivityEmptyListener implements RefreshLoadingListAdapter.OnEmptyListener {

    final UserActivityAdapter adapter;

    public UserActivityEmptyListener(UserActivityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEmpty() {
        adapter.addItem(null, UserActivityAdapter.EMPTY_ID);
    }
}
