/*
 * Puts the shared activity paging offset back to zero when a refresh starts, so loading begins
 * again from the first page.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment.RefreshListener;

class DiscountActivityRefreshListener implements RefreshListener
{
    final DiscountPagerAdapter pagerAdapter;
    final int[] offset;

    DiscountActivityRefreshListener(DiscountPagerAdapter pagerAdapter,int[] offset)
    {
        this.pagerAdapter = pagerAdapter;
        this.offset = offset;
    }

    /**
     * Writing to the shared array changes the offset seen by DiscountActivityGetMoreHandler.
     */
    @Override
    public void onStartRefresh()
    {offset[0] = 0;}
}
