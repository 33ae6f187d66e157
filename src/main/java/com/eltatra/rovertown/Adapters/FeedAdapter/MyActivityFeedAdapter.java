/*
 * Shows one user's activity beneath a profile header row, reusing ActivityFeedAdapter's list,
 * flags and row views. The constructor passes the user id as containerKey, turns linkNames off and
 * puts a USER_PROFILE item first, so the header is position 0. This class's getView calls its own
 * no-argument loadMore. That method always appends a LOADING row and requests the user's activity
 * with GET_SIZE and index through a MyActivityLoadCallback that receives only this adapter.
 */
package com.eltatra.rovertown.Adapters.FeedAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;

import unnamed.MyActivityLoadCallback;

public class MyActivityFeedAdapter extends ActivityFeedAdapter {
    private User user;
    private boolean editable;
    private ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler;

    public MyActivityFeedAdapter(Context context, RTGPSTracker gpsTracker, User user, boolean editable, @NonNull SubjectDataHandler subjectDataHandler, @NonNull ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler) {
        // The user's id doubles as the key passed to every normal row.
        super(context, gpsTracker, user.getUserData().getId(), subjectDataHandler);
        this.user = user;
        this.editable = editable;
        this.profileInfoHandler = profileInfoHandler;
        setLinkNames(false);

        if(items == null)
            items = new ArrayList<ActivityData>();

        // Added before any activity arrives, so it is always the first row until the list is
        // replaced.
        items.add(new ActivityData(BaseData.ListItemType.USER_PROFILE));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // Fetch the next page when the list is close to its end
        if(items.size() - position < 16 && !isLoading && !noMoreData){
            loadMore();
        }

        if(getItem(position) != null){
            BaseData.ListItemType type = ((ActivityData)items.get(position)).getItemType();
            switch (type){
                case LOADING:
                    v = setUpLoadingView(position, convertView, parent);
                    break;
                case EMPTY:
                    v = setUpEmptyView(position, convertView, parent);
                    break;
                // The header row gets its own view; other types follow the base handling.
                case USER_PROFILE:
                    v = setUpProfileView(position, convertView, parent);
                    break;
                default:
                    v = setUpNormalView(position, convertView, parent);
            }

            // Only the last row's bottom padding is set here, to the padding_tiny dimension, whose
            // float pixel size is truncated to int.
            if(position == getCount() - 1){
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), (int) context.getResources().getDimension(R.dimen.padding_tiny));
            }
        }

        return v;
    }

    public void loadMore() {
        isLoading = true;
        // Unlike the base version, this always appends the LOADING row.
        items.add(new ActivityData(BaseData.ListItemType.LOADING));
        notifyDataSetChanged();

        // No location is sent; the request is keyed by user id, page size and index.
        RTService.get().getUserActivity(user.getUserData().getId(), GET_SIZE, index, new MyActivityLoadCallback(this));
    }

    @Override
    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem view;

        if(convertView != null && convertView instanceof EmptyItem)
            view = (EmptyItem) convertView;
        else
            view =  (EmptyItem) inflater.inflate(R.layout.empty_list_item,null);

        // Shown when the list holds an EMPTY item.
        view.setUpView("This user hasn't done anything yet!", "");

        return view;
    }

    protected View setUpProfileView(int position, View convertView, ViewGroup parent) {
        ProfileInfoItem view;

        if(convertView != null && convertView instanceof ProfileInfoItem)
            view = (ProfileInfoItem) convertView;
        else
            view =  (ProfileInfoItem) inflater.inflate(R.layout.profile_info_item,null);

        // Fills the header with the user's data, the editable flag and the handler given at
        // construction.
        view.setUpView(user.getUserData(), editable, profileInfoHandler);

        return view;
    }
}
