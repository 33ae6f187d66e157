/*
 * Pages through the activity for one discount at one store, reusing ActivityFeedAdapter's
 * scrolling, refresh and row building. discountId serves as the containerKey for rows, and both
 * ids go into getDiscountActivity along with the saved location, page size and index.
 * DiscountActivityFeedCallback receives this adapter and the optional refresh listener.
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

import unnamed.DiscountActivityFeedCallback;

public class DiscountActivityFeedAdapter extends ActivityFeedAdapter {
    private int discountId;
    private int storeId;

    public DiscountActivityFeedAdapter(Context context, RTGPSTracker gpsTracker, int discountId, int storeId, @NonNull SubjectDataHandler subjectDataHandler) {
        // Only discountId reaches the base class as the row key; storeId is kept here for the
        // request alone.
        super(context, gpsTracker, discountId, subjectDataHandler);
        this.discountId = discountId;
        this.storeId = storeId;
    }

    @Override
    public void loadMore(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        isLoading = true;
        if(showLoading) {
            items.add(new ActivityData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }

        RTService.get().getDiscountActivity(storeId, discountId, latitude, longitude, GET_SIZE, index, new DiscountActivityFeedCallback(this, listener));
    }

    @Override
    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem view;

        if(convertView != null && convertView instanceof EmptyItem)
            view = (EmptyItem) convertView;
        else
            view =  (EmptyItem) inflater.inflate(R.layout.empty_list_item,null);

        // Shown when the list holds an EMPTY item.
        view.setUpView("There's no activity for this discount yet. Be the first to use it!", "");

        return view;
    }

}
