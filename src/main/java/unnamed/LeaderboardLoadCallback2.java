/*
 * Handles the leaderboard download. It cancels the loading dialog and checks that the payload has
 * one entry per pager page. It then stores the entries as the fragment's leaders list, fills each
 * page fragment the adapter returns with its entries, and shows the user's rank for the selected
 * page. A failure or a mismatch shows an error alert instead.
 */
package unnamed;

import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.Fragment.LeaderboardListFragment;
import com.eltatra.rovertown.Model.LeaderboardData;
import com.eltatra.rovertown.Model.LeaderboardPayload;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class LeaderboardLoadCallback2 extends RTRestCallback<LeaderboardPayload> {
    final MaterialDialog dialog;
    final LeaderboardFragment fragment;
    /**
     * Passed unchanged to each page's setInitialItems.
     */
    final int tabIndex;

    public LeaderboardLoadCallback2(LeaderboardFragment leaderboardFragment, MaterialDialog materialDialog, int i) {
        this.fragment = leaderboardFragment;
        this.dialog = materialDialog;
        this.tabIndex = i;
    }

    public void success(LeaderboardPayload leaderboardPayload, Response response) {
        handlePayload(leaderboardPayload, response);
    }

    public void failure(RestError restError) {
        this.dialog.cancel();
        RTAlertDialog.showErrorAlert(restError.getStatus(), this.fragment.getActivity());
    }

    public void handlePayload(LeaderboardPayload leaderboardPayload, Response response) {
        this.dialog.cancel();
        // Rejects a null payload, a null item list, or an item count that differs from the
        // adapter's page count. For example, with three pages a payload of two items shows "Data
        // invalid" and returns before the leaders list is replaced.
        if (leaderboardPayload == null || leaderboardPayload.getItems() == null || leaderboardPayload.getItems().size() != LeaderboardFragment.getPagerAdapter(this.fragment).getCount()) {
            RTAlertDialog.showErrorAlert("Data invalid", this.fragment.getActivity());
            Log.d("Leaderboard", "LeaderboardPayload was null || sizes were inequal");
            return;
        }
        List items = leaderboardPayload.getItems();
        // Replaces the leaders list with a new empty one sized to the payload. It is filled in
        // payload order, so index i matches page i.
        LeaderboardFragment.setLeaders(this.fragment, new ArrayList(items.size()));
        for (int i = 0; i < items.size(); i++) {
            LeaderboardData leaderboardData = (LeaderboardData) items.get(i);
            LeaderboardFragment.getLeaders(this.fragment).add(leaderboardData);
            LeaderboardListFragment leaderboardListFragment = (LeaderboardListFragment) LeaderboardFragment.getPagerAdapter(this.fragment).getRegisteredFragment(i);
            // When the adapter returns null for a page, filling that page is skipped, but its
            // entry is still kept in the leaders list.
            if (leaderboardListFragment != null) {
                leaderboardData = LeaderboardFragment.getLeaders(this.fragment).get(i);
                leaderboardListFragment.setInitialItems(leaderboardData.getItems(), this.tabIndex);
                // Only the currently selected page updates the rank display.
                if (i == LeaderboardFragment.getSelectedTypeIndex(this.fragment)) {
                    LeaderboardFragment.showRankFor(this.fragment, leaderboardData.getUserRank());
                }
            }
        }
    }
}
