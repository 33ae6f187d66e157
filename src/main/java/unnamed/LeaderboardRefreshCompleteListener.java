/*
 * Ends the pull-to-refresh state when the leaderboard list adapter reports that its refresh
 * finished. It does this by calling refreshComplete on the layout captured when that refresh
 * began.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter.RefreshCompleteListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class LeaderboardRefreshCompleteListener implements RefreshCompleteListener {
    final LeaderboardRefreshHandler handler;
    final PtrFrameLayout layout;

    LeaderboardRefreshCompleteListener(LeaderboardRefreshHandler leaderboardRefreshHandler, PtrFrameLayout ptrFrameLayout) {
        this.handler = leaderboardRefreshHandler;
        this.layout = ptrFrameLayout;
    }

    public void onRefreshComplete() {
        this.layout.refreshComplete();
    }
}
