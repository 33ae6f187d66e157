/*
 * Supplies the next page of one business's activity list. Each getMore sends the store id, the
 * container's GPS tracker position as floats, 20, and the count of items received so far. A
 * BusinessActivityRestCallback adds each page's size to that shared count; for example, after
 * pages of 20 and 12 items the next request passes 32.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Rest.RTService;

class BusinessActivityLoadMoreHandler implements RefreshLoadingListAdapter.GetMoreHandler<ActivityData> {

    final BusinessPagerAdapter pagerAdapter;
    final int[] counter;

    BusinessActivityLoadMoreHandler(BusinessPagerAdapter pagerAdapter, int[] counter) {
        this.pagerAdapter = pagerAdapter;
        this.counter = counter;
    }

    @Override
    public void getMore(RefreshLoadingListAdapter.ListCallback<ActivityData> callback) {
        RTService.get().getStoreActivity(
                pagerAdapter.fragment.getStoreID(),
                (float)BusinessContainerFragment.getGpsTracker(pagerAdapter.fragment).getLatitude(),
                (float)BusinessContainerFragment.getGpsTracker(pagerAdapter.fragment).getLongitude(),
                20, counter[0], new BusinessActivityRestCallback(this, callback));
    }
}
