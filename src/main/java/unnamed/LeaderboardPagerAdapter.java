/*
 * Supplies the leaderboard list pages. Each page is created with its own integer argument, the
 * fragment's GPS tracker and the shared item handler, and takes its title from the supplied array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.Fragment.LeaderboardListFragment;
import com.eltatra.rovertown.ListItem.LeaderboardItem.LeaderboardItemHandler;
import com.eltatra.rovertown.ThirdParty.SmartPagerAdapter.SmartFragmentStatePagerAdapter;

public class LeaderboardPagerAdapter extends SmartFragmentStatePagerAdapter {
    final LeaderboardFragment fragment;
    final LeaderboardItemHandler itemHandler;
    final String[] pageTitles;

    public LeaderboardPagerAdapter(LeaderboardFragment leaderboardFragment, FragmentManager fragmentManager, LeaderboardItemHandler leaderboardItemHandler, String[] titles) {
        super(fragmentManager);
        this.fragment = leaderboardFragment;
        this.itemHandler = leaderboardItemHandler;
        this.pageTitles = titles;
    }

    /**
     * Position 1 passes 7, position 2 passes -1, and every other position, including 0, passes 1
     * as the first argument to newInstance.
     */
    public Fragment getItem(int i) {
        switch (i) {
            case 1:
                return LeaderboardListFragment.newInstance(7, LeaderboardFragment.getGpsTracker(this.fragment), this.itemHandler);
            case 2:
                return LeaderboardListFragment.newInstance(-1, LeaderboardFragment.getGpsTracker(this.fragment), this.itemHandler);
            default:
                return LeaderboardListFragment.newInstance(1, LeaderboardFragment.getGpsTracker(this.fragment), this.itemHandler);
        }
    }

    public int getCount() {
        // Fixed at three pages; the leaderboard load callback accepts only a payload with exactly
        // this many items.
        return 3;
    }

    public CharSequence getPageTitle(int i) {
        // Positions outside the titles array return null instead of throwing, so a titles array
        // shorter than the page count yields null for the later positions.
        return (i < 0 || i >= this.pageTitles.length) ? null : this.pageTitles[i];
    }
}
