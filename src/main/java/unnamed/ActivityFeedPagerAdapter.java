/*
 * Builds the three pages of the activity feed screen: position 1 is a list of followed stores,
 * position 2 is a settings page for following, and every other position is the activity feed list.
 * Each feed list gets its own one-element counter array. Its load-more handler sends the counter
 * with each request, its REST callback grows it by each page's size, and its refresh listener
 * resets it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Adapters.ActivityAdapter;
import com.eltatra.rovertown.Adapters.FollowingAdapter;
import com.eltatra.rovertown.Fragment.ActivityFeedContainerFragment;
import com.eltatra.rovertown.Fragment.FollowingSettingsFragment;
import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;

public class ActivityFeedPagerAdapter extends FragmentPagerAdapter {

    final ActivityFeedContainerFragment fragment;
    final String[] titles;

    public ActivityFeedPagerAdapter(ActivityFeedContainerFragment fragment, FragmentManager fm, String[] titles) {
        super(fm);
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return RefreshLoadingListFragment.newInstance(
                        new FollowingAdapter(fragment.getContext(), ActivityFeedContainerFragment.getBusinessHandler(fragment), new FollowingLoadMoreHandler(this)),
                        null
                );
            case 2:
                return FollowingSettingsFragment.newInstance();
            default:
                // A new array on each call, so two feed fragments never share a count; the array
                // lets several objects read and write one int.
                final int[] counter = {0};
                return RefreshLoadingListFragment.newInstance(
                        new ActivityAdapter(
                                fragment.getContext(),
                                -2,
                                "There's no activity at you school yet. Be the first to use RoverTown!",
                                ActivityFeedContainerFragment.getSubjectHandler(fragment),
                                new ActivityFeedLoadMoreHandler(this, counter)),
                        new ActivityFeedRefreshListener(this, counter));
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside the titles array give null, e.g. position 3 with three titles.
        return position >= 0 && position < titles.length ? titles[position] : null;
    }

}
