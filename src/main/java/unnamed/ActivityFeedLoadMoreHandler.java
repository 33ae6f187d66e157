/*
 * Supplies the next page of the general activity feed to a refreshing list. Each getMore reads the
 * container fragment's tracker position and sends it with 20 and the shared count of items already
 * received. An ActivityFeedRestCallback then adds each page's size to that count.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Fragment.ActivityFeedContainerFragment;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Rest.RTService;

class ActivityFeedLoadMoreHandler implements RefreshLoadingListAdapter.GetMoreHandler<ActivityData> {

    final ActivityFeedPagerAdapter pagerAdapter;
    final int[] counter;

    ActivityFeedLoadMoreHandler(ActivityFeedPagerAdapter pagerAdapter, int[] counter) {
        this.pagerAdapter = pagerAdapter;
        this.counter = counter;

    }

    @Override
    public void getMore(RefreshLoadingListAdapter.ListCallback<ActivityData> callback) {
        RTService.get().getFeedActivity(
                (float)ActivityFeedContainerFragment.getTracker(pagerAdapter.fragment).getLatitude(),
                (float)ActivityFeedContainerFragment.getTracker(pagerAdapter.fragment).getLongitude(),
                20, counter[0],
                new ActivityFeedRestCallback(this, callback));
    }
}
