/*
 * Adds a placeholder row to an ActivityAdapter when the loading list reports it is empty.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.ActivityAdapter;
import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;

public class ActivityAdapterEmptyListener implements RefreshLoadingListAdapter.OnEmptyListener{

    final ActivityAdapter adapter;

    public ActivityAdapterEmptyListener(ActivityAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onEmpty() {
        // The placeholder has no data (null) and is told apart from real rows only by EMPTY_ID.
        adapter.addItem(null, ActivityAdapter.EMPTY_ID);
    }
}
