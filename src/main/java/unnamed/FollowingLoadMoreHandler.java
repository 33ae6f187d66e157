/*
 * Loads the list of followed stores for the activity feed's following page. No count or offset is
 * sent, so each getMore asks for the same list, which FollowingRestCallback passes to the list
 * callback.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.Rest.RTService;

class FollowingLoadMoreHandler implements RefreshLoadingListAdapter.GetMoreHandler<StoreData> {

    final ActivityFeedPagerAdapter pagerAdapter;

    FollowingLoadMoreHandler(ActivityFeedPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void getMore(RefreshLoadingListAdapter.ListCallback<StoreData> callback) {
        RTService.get().getFollowingStores(
                new FollowingRestCallback(this, callback)
        );
    }
}
