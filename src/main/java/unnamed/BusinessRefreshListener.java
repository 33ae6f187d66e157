/*
 * Sets the business activity list's shared item count back to 0 when a refresh starts, so the next
 * load-more request starts from the first item again.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;

class BusinessRefreshListener implements RefreshLoadingListFragment.RefreshListener {

    final BusinessPagerAdapter pagerAdapter;
    final int[] counter;

    BusinessRefreshListener(BusinessPagerAdapter pagerAdapter, int[] counter) {
        this.pagerAdapter = pagerAdapter;
        this.counter = counter;
    }

    @Override
    public void onStartRefresh() {
        counter[0] = 0;
    }
}
