/*
 * Pages the activity list of the profile's stored user. Each getMore call asks RTService for up to
 * 20 entries, starting at the shared offset. It hands the reply to an ActivityLoadCallback, which
 * advances the offset and forwards the page to the adapter's callback.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Fragment.MyProfileContainerFragment;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Rest.RTService;

public class ActivityGetMoreHandler implements RefreshLoadingListAdapter.GetMoreHandler<ActivityData> {
    final MyProfileContainerFragment fragment;
    // loadedCount[0] is the offset of the next page to request
    final int[] loadedCount;

    public ActivityGetMoreHandler(MyProfileContainerFragment fragment, int[] loadedCount) {
        this.fragment = fragment;
        this.loadedCount = loadedCount;
    }

    @Override
    public void getMore(RefreshLoadingListAdapter.ListCallback<ActivityData> callback) {
        // The page size is fixed at 20. The user ID comes from MyProfileContainerFragment.getUser,
        // so the user must be set before the first request.
        RTService.get().getUserActivity(MyProfileContainerFragment.getUser(fragment).getUserData().getId(), 20, loadedCount[0], new ActivityLoadCallback(this, callback));
    }
}
