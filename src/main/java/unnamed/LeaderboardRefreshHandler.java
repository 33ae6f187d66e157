/*
 * Drives pull-to-refresh for a leaderboard list page. A pull is allowed only when the adapter is
 * not already loading and the library's default check says the content can be pulled down. A
 * started refresh reloads the adapter with the page's initial item count, and the completion
 * listener ends the pull on that layout.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.LeaderboardListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class LeaderboardRefreshHandler implements PtrHandler {
    final LeaderboardListFragment fragment;

    public LeaderboardRefreshHandler(LeaderboardListFragment leaderboardListFragment) {
        this.fragment = leaderboardListFragment;
    }

    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return !this.fragment.adapter.isLoading() && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view2);
    }

    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.adapter.refresh(false, LeaderboardListFragment.getInitialItemCount(this.fragment), new LeaderboardRefreshCompleteListener(this, ptrFrameLayout));
    }
}
