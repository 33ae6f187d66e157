/*
 * Loads further pages of activity for the discount shown in the container fragment. It sends the
 * store id, discount id, GPS position, a page size of 20 and the current offset, and
 * DiscountActivityCallback then moves the offset forward.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Rest.RTService;

class DiscountActivityGetMoreHandler implements RefreshLoadingListAdapter.GetMoreHandler<ActivityData>
{
    final DiscountPagerAdapter pagerAdapter;
    /**
     * A one-element array shared with DiscountActivityRefreshListener and
     * DiscountActivityCallback, so all three read and write the same offset.
     */
    final int[] offset;

    DiscountActivityGetMoreHandler(DiscountPagerAdapter pagerAdapter,int[] offset)
    {
        this.pagerAdapter = pagerAdapter;
        this.offset = offset;
    }

    /**
     * Coordinates are narrowed from double to float for the request. The offset is read when the
     * request is built, so a refresh resets it only for later requests.
     */
    @Override
    public void getMore(final RefreshLoadingListAdapter.ListCallback<ActivityData> callback)
    {RTService.get().getDiscountActivity(DiscountContainerFragment.getDiscountData2(pagerAdapter.container).getIntegerStoreID(),DiscountContainerFragment.getDiscountData2(pagerAdapter.container).getIntegerID(),
            (float)DiscountContainerFragment.getGpsTracker(pagerAdapter.container).getLatitude(),(float)
            DiscountContainerFragment.getGpsTracker(pagerAdapter.container).getLongitude(),20,offset[0],new DiscountActivityCallback(this,callback));}
}
