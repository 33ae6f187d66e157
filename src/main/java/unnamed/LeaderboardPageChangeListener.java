/*
 * Tracks which leaderboard type page is selected. It stores the index in the fragment and shows
 * the user's rank for that page if its data is present. It then logs a view event with the day
 * filter at that page index and the type filter at the selected filter index. Scroll callbacks do
 * nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;

import java.util.HashMap;

public class LeaderboardPageChangeListener implements OnPageChangeListener {
    final LeaderboardFragment fragment;

    public LeaderboardPageChangeListener(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    public void onPageScrolled(int i, float f, int i2) {
    }

    public void onPageSelected(int i) {
        LeaderboardFragment.setSelectedTypeIndex(this.fragment, i);
        // The leaders list may still be null if no load has set it, and an entry may be null, so
        // in either case the rank is not shown.
        if (!(LeaderboardFragment.getLeaders(this.fragment) == null || LeaderboardFragment.getLeaders(this.fragment).get(i) == null)) {
            LeaderboardFragment.showRankFor(this.fragment, LeaderboardFragment.getLeaders(this.fragment).get(i).getUserRank());
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time_state", Integer.toString(LeaderboardFragment.getDayFilters(this.fragment).get(i)));
        hashMap.put("school_state", Integer.toString(LeaderboardFragment.getTypeFilters(this.fragment).get(LeaderboardFragment.getSelectedFilterIndex(this.fragment))));
        FlurryAgent.logEvent("ui leaderboard view", hashMap);
    }

    public void onPageScrollStateChanged(int i) {
    }
}
