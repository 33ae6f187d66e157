/*
 * Shows the whole list of followed stores, fetched in one request with no paging. refresh replaces
 * the list, appends a type 2 row that renders as a loading view, notifies the list and calls
 * RTService with a callback bound to this adapter. Rows of type 1 render the empty-following view
 * and any other type renders a FollowingItem. The static accessors expose the list, the context
 * and the business handler.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eltatra.rovertown.Handler.ViewBusinessHandler;
import com.eltatra.rovertown.ListItem.EmptyFollowingItem;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;

import java.util.ArrayList;

import unnamed.FollowingListItemHandler;
import unnamed.FollowingListLoadCallback;

public class FollowingListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Null until the first refresh; getCount treats that as zero rows.
     */
    private ArrayList<StoreData> stores;
    private ViewBusinessHandler businessHandler;

    private float latitude;
    private float longitude;

    public FollowingListAdapter(Context context, float latitude, float longitude, @NonNull ViewBusinessHandler businessHandler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.businessHandler = businessHandler;
    }

    @Override
    public int getCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public Object getItem(int position) {
        return position < stores.size() ? stores.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // Positions past the end of the list produce no view.
        if (getItem(position) == null) {
            return null;
        }

        switch (stores.get(position).getItemType()) {
            case 1:
                view = setUpEmptyView(position, convertView, parent);
                break;

            case 2:
                view = setUpLoadingView(position, convertView, parent);
                break;

            default:
                view = setUpNormalView(position, convertView, parent);
        }

        // The last row gets bottom padding equal to its top padding.
        if (position == stores.size() - 1) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingTop());
        }

        return view;
    }

    public void refresh() {
        // A new list is created, so a reference taken earlier from getStores keeps the old rows.
        stores = new ArrayList<>();
        loadFollowingStores();
    }

    protected View setUpNormalView(int position, View convertView, ViewGroup parent) {
        FollowingItem followingItem = null;

        if (convertView != null && convertView instanceof FollowingItem) {
            followingItem = (FollowingItem) convertView;
        } else {
            followingItem = (FollowingItem) inflater.inflate(R.layout.following_item, null);
        }

        // The item handler is bound to this adapter and to the row's position in the current list.
        followingItem.setUpView(stores.get(position), new FollowingListItemHandler(this, position));

        return followingItem;
    }

    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        return convertView != null && convertView instanceof EmptyFollowingItem ? (EmptyFollowingItem) convertView :
                (EmptyFollowingItem) inflater.inflate(R.layout.empty_following_item, null);
    }

    protected View setUpLoadingView(int position, View convertView, ViewGroup parent) {
        LoadingItem loadingItem = null;

        if (convertView != null && convertView instanceof LoadingItem) {
            loadingItem = (LoadingItem) convertView;
        } else {
            loadingItem = (LoadingItem) inflater.inflate(R.layout.loading_item, null);
        }

        loadingItem.setUpView();
        return loadingItem;
    }

    private void loadFollowingStores() {
        // The type 2 row is added before the request so the loading view shows while it runs.
        stores.add(new StoreData(2));
        notifyDataSetChanged();
        RTService.get().getFollowingStores(new FollowingListLoadCallback(this));
    }

    /**
     * Removes the last row only if it is the type 2 loading row, and reports whether it did;
     * notifying the list is left to the caller.
     */
    public boolean removeLoadingFromEnd() {
        if (stores.get(stores.size() - 1).getItemType() == 2) {
            stores.remove((stores.size() - 1));
            return true;
        }

        return false;
    }

    public static ViewBusinessHandler getBusinessHandler(FollowingListAdapter inst) {
        return inst.businessHandler;
    }

    public static ArrayList<StoreData> getStores(FollowingListAdapter inst) {
        return inst.stores;
    }

    public static Context getContext(FollowingListAdapter inst) {
        return inst.context;
    }
}
