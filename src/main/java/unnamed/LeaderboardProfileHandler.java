/*
 * Forwards a leaderboard entry's profile request to the fragment's profile handler, passing the
 * int it receives unchanged to viewUserProfile.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.ListItem.LeaderboardItem.LeaderboardItemHandler;

public class LeaderboardProfileHandler implements LeaderboardItemHandler {
    final LeaderboardFragment fragment;

    public LeaderboardProfileHandler(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    public void viewProfile(int i) {
        LeaderboardFragment.getProfileHandler(this.fragment).viewUserProfile(i);
    }
}
