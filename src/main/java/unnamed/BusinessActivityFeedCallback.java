/*
 * Handles one page of a business activity-feed request by appending its entries to a
 * BusinessActivityFeedAdapter and updating its noMoreData, isLoading and index fields. success
 * hands off to onActivityLoaded. failure stops paging and shows an error alert. Both paths first
 * drop the trailing loading row.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Adapters.FeedAdapter.BusinessActivityFeedAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class BusinessActivityFeedCallback extends RTRestCallback<ActivityModel> {

    final BusinessActivityFeedAdapter adapter;
    final DiscountListAdapter.RefreshCompleteListener listener;

    public BusinessActivityFeedCallback(BusinessActivityFeedAdapter adapter, DiscountListAdapter.RefreshCompleteListener listener){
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

        // Fewer than 20 entries marks the last page. For example, 7 entries set noMoreData.
        if(activities.getActivityData().size() < 20){
            adapter.noMoreData = true;
        }

        for(ActivityData data : activities.getActivityData()){
            adapter.items.add(data);
        }
        // index is the row count of real entries, taken before the EMPTY placeholder can be added.
        adapter.index = adapter.items.size();
        // With no rows at all, one EMPTY row is shown instead of a blank list.
        if(adapter.items.size() == 0){
            adapter.items.add(new ActivityData(BaseData.ListItemType.EMPTY));
            adapter.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();
        adapter.isLoading = false;
        // The optional listener hears about completion only on success.
        if(listener != null){
            listener.onRefreshComplete();
        }
    }
}
