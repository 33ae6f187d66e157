package unnamed;

import com.eltatra.rovertown.Adapters.FeedAdapter.MyActivityFeedAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

/**
 * Writes one page of activity into the feed adapter's items, paging index and flags. Success
 * removes the loading row, appends the page, sets the index to the item count, refreshes and
 * clears loading. Failure removes the loading row, clears loading, stops paging and shows an error
 * alert.
 */
public class MyActivityLoadCallback extends RTRestCallback<ActivityModel> {

    final MyActivityFeedAdapter adapter;

    public MyActivityLoadCallback(MyActivityFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(ActivityModel activityModel, Response response) {
        onActivityLoaded(activityModel, response);
    }

    @Override
    public void failure(RestError error) {
        adapter.removeLoadingFromEnd();
        adapter.isLoading = false;
        adapter.noMoreData = true;
        RTAlertDialog.showErrorAlert(error.getStatus(), adapter.context);
    }

    public void onActivityLoaded(ActivityModel activityModel, Response response) {
        adapter.removeLoadingFromEnd();
        // A page with fewer than 20 entries ends paging; a page of 5, for example, sets
        // noMoreData.
        if(activityModel.getActivityData().size() < 20) {
            adapter.noMoreData = true;
        }
        for(ActivityData activity : activityModel.getActivityData()) {
            adapter.items.add(activity);
        }
        adapter.index = adapter.items.size();

        // The empty row is appended only when exactly one item is present after the page is added.
        // It goes in after the index is set, so it does not count toward the next request's index.
        if(adapter.items.size() == 1) {
            adapter.items.add(new ActivityData(BaseData.ListItemType.EMPTY));
        }

        adapter.notifyDataSetChanged();
        adapter.isLoading = false;
    }
}
