/*
 * Resets the activity feed's shared item count to 0 when a refresh starts, so the next load-more
 * request begins from the first item instead of continuing after the old count.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;

class ActivityFeedRefreshListener implements RefreshLoadingListFragment.RefreshListener {

    final ActivityFeedPagerAdapter pagerAdapter;
    final int[] counter;

    ActivityFeedRefreshListener(ActivityFeedPagerAdapter pagerAdapter, int[] counter) {
        this.pagerAdapter = pagerAdapter;
        this.counter = counter;
    }

    @Override
    public void onStartRefresh() {
        counter[0] = 0;
    }
}
