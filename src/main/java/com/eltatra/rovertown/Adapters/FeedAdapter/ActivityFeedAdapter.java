/*
 * Feeds a list view with activity entries that RTService returns page by page around the device's
 * GPS position. getView builds each row and, when the list nears its end, calls loadMore. loadMore
 * appends a LOADING placeholder row and sends latitude, longitude, GET_SIZE and index to an
 * ActivityFeedCallback that holds this adapter and the optional refresh listener. refresh clears
 * the items and paging flags, reads a fresh location and starts again through loadMore. Each row's
 * view comes from its item type: LOADING, EMPTY, or anything else as a normal activity row.
 * Subclasses swap in their own request and empty-list message.
 */
package com.eltatra.rovertown.Adapters.FeedAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.ActivityFeedItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;

import unnamed.ActivityFeedCallback;

public class ActivityFeedAdapter extends BaseAdapter {
    protected boolean dataInvalid;
    protected boolean canChangeDataSet = true;
    public ArrayList<ActivityData> items;
    public int index;
    public boolean noMoreData;
    public boolean isLoading;
    /**
     * Page size sent with every request made by this class's loadMore.
     */
    protected final static int GET_SIZE = 20;
    /**
     * Set at construction and on each refresh from the tracker's double values, narrowed to float.
     * Later pages reuse these fields, so every page of one run is queried around the same point.
     */
    protected float latitude;
    protected float longitude;
    public Context context;
    protected RTGPSTracker gpsTracker;
    /**
     * Passed unchanged to every normal row's setUpView; the subclasses pass a store, discount or
     * user id here.
     */
    protected int containerKey;
    protected boolean linkNames = true;
    protected SubjectDataHandler subjectDataHandler;

    protected LayoutInflater inflater;

    public ActivityFeedAdapter(Context context, RTGPSTracker gpsTracker, int containerKey, @NonNull SubjectDataHandler subjectDataHandler) {
        this.gpsTracker = gpsTracker;
        this.context = context;
        this.containerKey = containerKey;
        this.subjectDataHandler = subjectDataHandler;
        latitude = (float) gpsTracker.getLatitude();
        longitude = (float) gpsTracker.getLongitude();

        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setLinkNames(boolean linkNames) {
        this.linkNames = linkNames;
    }

    @Override
    public int getCount() {
        // Returns zero when items is null; every other method assumes a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public ActivityData getItem(int position) {
        // Positions at or past the end give null, which getView treats as no row; a negative
        // position still throws from ArrayList.get.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // Fetch the next page when the list is close to its end
        if(items.size() - position < 16 && !isLoading && !noMoreData){
            loadMore(true, null);
        }

        // getItem is null only past the end, and then the method returns a null view.
        if(getItem(position) != null){
            BaseData.ListItemType type = ((ActivityData)items.get(position)).getItemType();
            switch (type){
                case LOADING:
                    v = setUpLoadingView(position, convertView, parent);
                    break;
                case EMPTY:
                    v = setUpEmptyView(position, convertView, parent);
                    break;
                default:
                    v = setUpNormalView(position, convertView, parent);
            }

            // The last row gets bottom padding equal to its top padding, and other rows are reset
            // to zero. The reset matters because a recycled convertView may previously have been
            // the last row.
            if(position == getCount() - 1){
                v.setPadding(v.getPaddingLeft(),v.getPaddingTop(),v.getPaddingRight(), v.getPaddingTop());
            }else
                v.setPadding(v.getPaddingLeft(),v.getPaddingTop(),v.getPaddingRight(), 0);
        }

        return v;
    }

    public void refresh(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        // Notifying right after swapping in the empty list makes the view drop its old rows before
        // the reload starts.
        items = new ArrayList<ActivityData>();
        notifyDataSetChanged();
        removeLoadingFromEnd();
        index = 0;
        noMoreData = false;
        dataInvalid = false;
        // Re-reading the tracker here centres the reloaded feed on the device's current position.
        latitude = (float) gpsTracker.getLatitude();
        longitude = (float) gpsTracker.getLongitude();
        loadMore(showLoading, listener);
    }

    public void loadMore(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        // Set before the request goes out, so getView will not start a second one meanwhile.
        isLoading = true;
        if(showLoading) {
            // The placeholder goes last, where removeLoadingFromEnd looks for it.
            items.add(new ActivityData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }

        // index is sent as the paging position; inside this class it is only ever set, to 0, by
        // refresh.
        RTService.get().getFeedActivity(latitude, longitude, GET_SIZE, index, new ActivityFeedCallback(this, listener));
    }

    /**
     * Removes the last row only if it is a LOADING placeholder, notifies only in that case, and
     * returns whether a row was removed.
     */
    public boolean removeLoadingFromEnd() {
        boolean ret = false;

        if(items.size() > 0 && items.get(items.size() -1).getItemType() == BaseData.ListItemType.LOADING){
            items.remove(items.size() -1);
            ret = true;
            notifyDataSetChanged();
        }

        return ret;
    }



    protected View setUpNormalView(int position, View convertView, ViewGroup parent) {
        ActivityFeedItem view;

        // A recycled view is reused only when it is the same row class; otherwise a new one is
        // inflated with no parent.
        if(convertView != null && convertView instanceof ActivityFeedItem)
            view = (ActivityFeedItem) convertView;
        else
            view =  (ActivityFeedItem) inflater.inflate(R.layout.activity_feed_item,null);

        view.setUpView(getItem(position), containerKey, subjectDataHandler);

        return view;
    }

    protected View setUpLoadingView(int position, View convertView, ViewGroup parent) {
        LoadingItem view;

        if(convertView != null && convertView instanceof LoadingItem)
            view = (LoadingItem) convertView;
        else
            view =  (LoadingItem) inflater.inflate(R.layout.loading_item,null);

        view.setUpView();

        return view;
    }

    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem view;

        if(convertView != null && convertView instanceof EmptyItem)
            view = (EmptyItem) convertView;
        else
            view =  (EmptyItem) inflater.inflate(R.layout.empty_list_item,null);

        // Used when the list holds an EMPTY item.
        view.setUpView("There's no activity at you school yet. Be the first to use RoverTown!", "");

        return view;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
