/*
 * Handles one page of a discount activity-feed request for a DiscountActivityFeedAdapter by
 * appending entries and updating noMoreData, isLoading and index. Unlike the other feed callbacks,
 * it accepts a null entry list. failure stops paging and shows an error alert.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountActivityFeedAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class DiscountActivityFeedCallback extends RTRestCallback<ActivityModel> {

    final DiscountActivityFeedAdapter adapter;
    final DiscountListAdapter.RefreshCompleteListener listener;

    public DiscountActivityFeedCallback(DiscountActivityFeedAdapter adapter, DiscountListAdapter.RefreshCompleteListener listener){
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
        adapter.isLoading = false;
        adapter.noMoreData = true;
        RTAlertDialog.showErrorAlert(error.getStatus(), adapter.context);
    }

    public void onActivityLoaded(ActivityModel activities, Response response) {
        adapter.removeLoadingFromEnd();

        // A null list is treated like a short page. Null or fewer than 20 entries means there are
        // no more pages.
        if(activities.getActivityData() == null || activities.getActivityData().size() < 20){
            adapter.noMoreData = true;
        }

        // A null list adds nothing, so the loop is skipped and the list may stay empty.
        if(activities.getActivityData() != null){
            for(ActivityData data : activities.getActivityData()){
                adapter.items.add(data);
            }
        }
        // index counts only real entries, because the EMPTY placeholder is added after it is set.
        // For example, 20 old plus 5 new entries give 25.
        adapter.index = adapter.items.size();
        // An empty list gets one EMPTY row.
        if(adapter.items.size() == 0){
            adapter.items.add(new ActivityData(BaseData.ListItemType.EMPTY));
            adapter.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();
        adapter.isLoading = false;
        // The listener is optional and is called only on success.
        if(listener != null){
            listener.onRefreshComplete();
        }
    }
}
