/*
 * Applies a leaderboard page to the list adapter, which tracks items, an offset, exhausted and
 * loading flags, and a one-shot refresh listener. Every path removes the trailing loading row and
 * clears loading, and if a refresh listener is set it is called once and then cleared. Success
 * appends the items and advances the offset. A missing leaderboard, data or item list marks the
 * list exhausted, and so does a failure, which also shows an error alert.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.LeaderboardListAdapter;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.Leaderboard;
import com.eltatra.rovertown.Model.LeaderboardData;
import com.eltatra.rovertown.Model.LeaderboardItemData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class LeaderboardLoadCallback extends RTRestCallback<Leaderboard> {

    final LeaderboardListAdapter adapter;

    public LeaderboardLoadCallback(LeaderboardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(Leaderboard leaderboard, Response response) {
        onLeaderboardLoaded(leaderboard, response);
    }

    @Override
    public void failure(RestError error) {
        adapter.removeLoadingFromEnd();
        LeaderboardListAdapter.setExhausted(adapter, true);
        LeaderboardListAdapter.setLoading(adapter, false);
        RTAlertDialog.showErrorAlert(error.getStatus(), LeaderboardListAdapter.getContext(adapter));
        if(LeaderboardListAdapter.getRefreshCompleteListener(adapter) != null) {
            LeaderboardListAdapter.getRefreshCompleteListener(adapter).onRefreshComplete();
            LeaderboardListAdapter.setRefreshCompleteListener(adapter,null);
        }
    }

    public void onLeaderboardLoaded(Leaderboard leaderboard, Response response) {
        adapter.removeLoadingFromEnd();
        // A null leaderboard leaves data null, so it takes the exhausted branch below.
        LeaderboardData data = null;
        if(leaderboard != null) {
            data = leaderboard.getLeaderboardData();
        }

        if (data != null && data.getItems() != null) {
            // A page with fewer than 20 items ends paging. For example, 7 items at offset 40 move
            // the offset to 47 and set exhausted.
            if(data.getItems().size() < 20) {
                LeaderboardListAdapter.setExhausted(adapter, true);
            }

            for (LeaderboardItemData item : data.getItems()) {
                LeaderboardListAdapter.getItems(adapter).add(item);
            }
            LeaderboardListAdapter.addToOffset(adapter, data.getItems().size());
            // The empty-state row is added only when both the page and the list are empty, so an
            // empty later page leaves the existing rows untouched.
            if (LeaderboardListAdapter.getItems(adapter).size() == 0 && data.getItems().size() == 0) {
                LeaderboardListAdapter.getItems(adapter).add(new LeaderboardItemData(BaseData.ListItemType.EMPTY));
            }
            LeaderboardListAdapter.setLoading(adapter, false);
            adapter.notifyDataSetChanged();

            if(LeaderboardListAdapter.getRefreshCompleteListener(adapter) != null) {
                LeaderboardListAdapter.getRefreshCompleteListener(adapter).onRefreshComplete();
                // The listener is cleared after being called, so a later page load does not report
                // the same refresh again.
                LeaderboardListAdapter.setRefreshCompleteListener(adapter, null);
            }
        } else {
            LeaderboardListAdapter.setExhausted(adapter, true);
            LeaderboardListAdapter.setLoading(adapter, false);
            if(LeaderboardListAdapter.getRefreshCompleteListener(adapter) != null) {
                LeaderboardListAdapter.getRefreshCompleteListener(adapter).onRefreshComplete();
                LeaderboardListAdapter.setRefreshCompleteListener(adapter, null);
            }
        }
    }
}
