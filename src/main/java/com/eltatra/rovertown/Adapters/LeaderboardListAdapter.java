/*
 * Shows a paged leaderboard list that fetches more rows as the user scrolls. refresh,
 * setInitialItems or clearAllItems reset the list and paging state. getView calls loadItems once
 * the user is within 10 rows of the end. loadItems appends a LOADING row and asks RTService for 20
 * rows at the current offset, using the tracker's location and passing a LeaderboardLoadCallback
 * built from this adapter. The static accessors give that callback the offset, flags, listener and
 * live item list. Each row's item type picks a loading, empty or leaderboard view.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.LeaderboardItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.LeaderboardItemData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeaderboardLoadCallback;

public class LeaderboardListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<LeaderboardItemData> items;
    private Context context;
    private RTGPSTracker locationTracker;
    private LeaderboardItem.LeaderboardItemHandler itemHandler;
    private boolean loading;
    private int leaderboardId;
    private int offset;
    private int period;
    private boolean exhausted;
    private DiscountListAdapter.RefreshCompleteListener refreshCompleteListener;

    // Accessors used by the load callback
    public static int addToOffset(LeaderboardListAdapter adapter, int delta) {
        // The compound assignment stores and returns the new offset, e.g. offset 20 plus delta 20
        // returns 40.
        return adapter.offset += delta;
    }

    public static Context getContext(LeaderboardListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Stores the listener and returns the same argument; the boolean setters below follow the same
     * pattern.
     */
    public static DiscountListAdapter.RefreshCompleteListener setRefreshCompleteListener(LeaderboardListAdapter adapter,
            DiscountListAdapter.RefreshCompleteListener refreshCompleteListener) {
        adapter.refreshCompleteListener = refreshCompleteListener;
        return refreshCompleteListener;
    }

    public static boolean setExhausted(LeaderboardListAdapter adapter, boolean exhausted) {
        adapter.exhausted = exhausted;
        return exhausted;
    }

    public static DiscountListAdapter.RefreshCompleteListener getRefreshCompleteListener(LeaderboardListAdapter adapter) {
        return adapter.refreshCompleteListener;
    }

    public static boolean setLoading(LeaderboardListAdapter adapter, boolean loading) {
        adapter.loading = loading;
        return loading;
    }

    /**
     * Returns the adapter's own list object as a raw ArrayList, so changes made through it change
     * the rows shown.
     */
    public static ArrayList getItems(LeaderboardListAdapter adapter) {
        return adapter.items;
    }

    /**
     * items stays null until refresh, setInitialItems or clearAllItems runs; getCount reports 0
     * for null, but getView and loadItems need a list.
     */
    public LeaderboardListAdapter(Context context, RTGPSTracker locationTracker, int leaderboardId, @NonNull LeaderboardItem.LeaderboardItemHandler itemHandler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.locationTracker = locationTracker;
        this.leaderboardId = leaderboardId;
        this.itemHandler = itemHandler;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked; a position past the end gives null, and getView then
        // returns a null view.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If the user scrolls near the bottom of the list and we aren't already loading or out of items, load more
        if (items.size() - position < 10 && !loading && !exhausted) {
            loadItems(true);
        }

        View view = null;
        if (getItem(position) != null) {
            // Any type other than LOADING or EMPTY is drawn as a leaderboard row.
            BaseData.ListItemType type = ((BaseData) getItem(position)).getItemType();
            switch (type) {
                case LOADING:
                    view = createLoadingView(position, convertView, parent);
                    break;
                case EMPTY:
                    view = createEmptyView(position, convertView, parent);
                    break;
                default:
                    view = createLeaderboardView(position, convertView, parent);
                    break;
            }
        }
        return view;
    }

    private void loadItems(boolean loadContent) {
        // Set before notifyDataSetChanged so that getView, re-entered during that redraw, does not
        // start a second load.
        loading = true;
        if (loadContent) {
            // The placeholder always goes last, which is the only position removeLoadingFromEnd
            // checks.
            items.add(new LeaderboardItemData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }
        // Asks for a page of 20 rows starting at offset, the number of rows already fetched; the
        // coordinates are narrowed to float.
        RTService.get().getLeaderboardItems(leaderboardId, period,
                (float) locationTracker.getLatitude(), (float) locationTracker.getLongitude(), 20, offset, new LeaderboardLoadCallback(this));
    }

    /**
     * Swaps in a new list instead of clearing the old one, and notifies before loading so the old
     * rows disappear at once. The period and listener are kept for later page requests and the
     * callback.
     */
    public void refresh(boolean showLoadingBar, int period, DiscountListAdapter.RefreshCompleteListener refreshCompleteListener) {
        items = new ArrayList<>();
        offset = 0;
        loading = false;
        exhausted = false;
        this.period = period;
        this.refreshCompleteListener = refreshCompleteListener;
        notifyDataSetChanged();
        loadItems(showLoadingBar);
    }

    /**
     * Copies the given rows and sets offset to their count, so the next page starts after them; a
     * null list gives an empty list with offset 0. The refresh listener is left unchanged.
     */
    public void setInitialItems(List<LeaderboardItemData> items, int period) {
        this.items = new ArrayList<>();
        if (items != null) {
            for (LeaderboardItemData item : items) {
                this.items.add(item);
            }
        }
        offset = this.items.size();
        loading = false;
        exhausted = false;
        this.period = period;
        notifyDataSetChanged();
    }

    /**
     * Same reset as refresh, but no request is made and period and listener are kept.
     */
    public void clearAllItems() {
        items = new ArrayList<>();
        offset = 0;
        loading = false;
        exhausted = false;
        notifyDataSetChanged();
    }

    public boolean removeLoadingFromEnd() {
        boolean res = false;
        // Removes the last row only if it is a LOADING row, and returns whether it did.
        if (items.size() > 0 && items.get(items.size() - 1).getItemType() == BaseData.ListItemType.LOADING) {
            items.remove(items.size() - 1);
            notifyDataSetChanged();
            res = true;
        }
        return res;
    }

    private View createLoadingView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a LoadingItem; any other recycled row class
        // is replaced by a fresh inflate.
        LoadingItem loadingItem = convertView != null && convertView instanceof LoadingItem
                ? (LoadingItem) convertView : (LoadingItem) inflater.inflate(R.layout.loading_item, null);
        loadingItem.setUpView();
        return loadingItem;
    }

    private View createLeaderboardView(int position, View convertView, ViewGroup parent) {
        LeaderboardItem item;
        if (convertView != null && convertView instanceof LeaderboardItem) {
            item = (LeaderboardItem) convertView;
        } else {
            item = (LeaderboardItem) inflater.inflate(R.layout.leaderboard_item, null);
        }
        item.setUpView(items.get(position), position, itemHandler);
        return item;
    }

    private View createEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem emptyItem = convertView != null && convertView instanceof EmptyItem
                ? (EmptyItem) convertView : (EmptyItem) inflater.inflate(R.layout.empty_item, null);
        // The empty state always shows this fixed text.
        emptyItem.setUpView("Nobody has made it onto the leaderboard yet.", "Be the first!");
        return emptyItem;
    }

    public boolean isLoading() {
        return this.loading;
    }

}
