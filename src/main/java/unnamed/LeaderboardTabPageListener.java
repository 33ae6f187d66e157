/*
 * Reacts to a new filter tab being selected. It stores the index in the fragment, asks the
 * fragment to refresh every tab for that filter, and logs a view event with the day filter and
 * type filter values at that index. Scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;

import java.util.HashMap;

public class LeaderboardTabPageListener implements OnPageChangeListener {
    final LeaderboardFragment fragment;

    public LeaderboardTabPageListener(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int i) {
        LeaderboardFragment.setSelectedFilterIndex(this.fragment, i);
        // The index is read back from the fragment after being set, so the refresh uses the value
        // just stored.
        this.fragment.refreshAllTabs(LeaderboardFragment.getSelectedFilterIndex(this.fragment));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time_state", Integer.toString(LeaderboardFragment.getDayFilters(this.fragment).get(i)));
        hashMap.put("school_state", Integer.toString(LeaderboardFragment.getTypeFilters(this.fragment).get(i)));
        FlurryAgent.logEvent("ui leaderboard view", hashMap);
    }

    public void onPageScrollStateChanged(int i) {
    }
}
