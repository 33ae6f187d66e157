/*
 * Handles one page of discount activity from the server. A good page is handed to the list
 * callback, and the shared offset array moves forward by its size so the next request starts after
 * it.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class DiscountActivityCallback extends RTRestCallback
{
    final DiscountActivityGetMoreHandler handler;
    final RefreshLoadingListAdapter.ListCallback<ActivityData> callback;

    DiscountActivityCallback(DiscountActivityGetMoreHandler handler,RefreshLoadingListAdapter.ListCallback<ActivityData> callback)
    {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void success(Object data,Response response)
    {handleSuccess((ActivityModel)data,response);}

    @Override
    public void failure(RestError error)
    {
        // The callback still receives null on failure, so the list can leave its loading state
        // before the alert appears.
        callback.onResponse(null);
        RTAlertDialog.showErrorAlert(error.getStatus(),handler.pagerAdapter.container.getContext());
    }

    public void handleSuccess(ActivityModel data,Response response)
    {
        // A null model or null list counts as no more data: the callback gets null and the offset
        // stays put.
        if(data==null||data.getActivityData()==null)
            callback.onResponse(null);
        else
        {
            // Example: with offset 20, a page of 15 items makes it 35, which is the offset the
            // next getMore sends.
            handler.offset[0]+=data.getActivityData().size();
            callback.onResponse(data.getActivityData());
        }
    }
}
