/*
 * Gives the sliding tab strip its indicator color, returning the tab_indicator color resource for
 * every tab regardless of position. The resources come from the leaderboard fragment, so the
 * fragment must be attached when this is called.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout.TabColorizer;

public class LeaderboardPrimaryColorizer implements TabColorizer {
    final LeaderboardFragment fragment;

    public LeaderboardPrimaryColorizer(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    public int getIndicatorColor(int i) {
        return this.fragment.getResources().getColor(R.color.tab_indicator);
    }
}
