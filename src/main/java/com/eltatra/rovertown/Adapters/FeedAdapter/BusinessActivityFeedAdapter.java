/*
 * Variant of ActivityFeedAdapter that pages through one store's activity instead of the
 * location-wide feed. storeId becomes the containerKey given to each row and is also added to the
 * request. loadMore calls getStoreActivity with a BusinessActivityFeedCallback. The empty row
 * shows a business-specific message, while scrolling, refresh and row setup are inherited.
 */
package com.eltatra.rovertown.Adapters.FeedAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.BusinessActivityFeedCallback;

public class BusinessActivityFeedAdapter extends ActivityFeedAdapter {
    int storeId;

    public BusinessActivityFeedAdapter(Context context, RTGPSTracker gpsTracker, int storeId, @NonNull SubjectDataHandler subjectDataHandler) {
        super(context, gpsTracker, storeId, subjectDataHandler);
        this.storeId = storeId;
    }

    @Override
    public void loadMore(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        isLoading = true;
        if(showLoading) {
            items.add(new ActivityData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }

        RTService.get().getStoreActivity(storeId, latitude, longitude, GET_SIZE, index, new BusinessActivityFeedCallback(this, listener));
    }

    @Override
    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem view;

        if(convertView != null && convertView instanceof EmptyItem)
            view = (EmptyItem) convertView;
        else
            view =  (EmptyItem) inflater.inflate(R.layout.empty_list_item,null);

        // Shown when the list holds an EMPTY item.
        view.setUpView("There's no activity for this business yet. Be the first RoverTown customer!", "");

        return view;
    }

}
