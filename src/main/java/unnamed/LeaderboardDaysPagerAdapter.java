package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Fragment.LeaderboardFragment;

/**
 * Backs the day/scope tab strip of the leaderboard. Its pager is never added to the layout, so
 * only the count and the titles are used; the pages themselves are never shown.
 */
public class LeaderboardDaysPagerAdapter extends FragmentPagerAdapter {
    final LeaderboardFragment fragment;
    final String[] pageTitles;

    public LeaderboardDaysPagerAdapter(LeaderboardFragment leaderboardFragment, FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        this.fragment = leaderboardFragment;
        this.pageTitles = titles;
    }

    public Fragment getItem(int i) {
        return new Fragment();
    }

    public int getCount() {
        return this.pageTitles.length;
    }

    public CharSequence getPageTitle(int i) {
        return (i < 0 || i >= this.pageTitles.length) ? null : this.pageTitles[i];
    }
}
