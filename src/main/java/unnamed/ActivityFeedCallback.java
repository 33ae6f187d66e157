/*
 * Handles one page of an activity-feed request by appending its entries to a shared
 * ActivityFeedAdapter and updating the adapter's paging fields noMoreData, isLoading and index.
 * success hands off to onActivityLoaded. failure stops further paging and shows an error alert.
 * Both paths first remove the adapter's trailing loading row.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Adapters.FeedAdapter.ActivityFeedAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class ActivityFeedCallback extends RTRestCallback<ActivityModel> {

    final ActivityFeedAdapter adapter;
    final DiscountListAdapter.RefreshCompleteListener listener;

    public ActivityFeedCallback(ActivityFeedAdapter adapter, DiscountListAdapter.RefreshCompleteListener listener){
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void success(ActivityModel activities, Response response) {
        onActivityLoaded(activities, response);
    }

    @Override
    public void failure(RestError error){
        adapter.removeLoadingFromEnd();
        adapter.noMoreData = true;
        adapter.isLoading = false;
        RTAlertDialog.showErrorAlert(error.getStatus(), adapter.context);
    }

    public void onActivityLoaded(ActivityModel activities, Response response) {
        adapter.removeLoadingFromEnd();

        // A page shorter than 20 entries is taken as the last one. For example, 12 returned
        // entries set noMoreData so no further page is requested.
        if(activities.getActivityData().size() < 20){
            adapter.noMoreData = true;
        }

        for(ActivityData data : activities.getActivityData()){
            adapter.items.add(data);
        }
        // index becomes the total row count before any placeholder is added. For example, 20 old
        // rows plus 12 new ones give 32, and the EMPTY row is never counted.
        adapter.index = adapter.items.size();
        // When nothing has been loaded at all, a single EMPTY row stands in for the blank list.
        if(adapter.items.size() == 0){
            adapter.items.add(new ActivityData(BaseData.ListItemType.EMPTY));
            adapter.notifyDataSetChanged();
        }

        adapter.isLoading = false;
        adapter.notifyDataSetChanged();
        // The listener may be null. When it is given, it is notified only here on success, not in
        // failure.
        if(listener != null) {
            listener.onRefreshComplete();
        }
    }
}
