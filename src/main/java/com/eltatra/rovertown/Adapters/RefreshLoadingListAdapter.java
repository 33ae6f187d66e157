/*
 * Generic base for lists that page through a caller-supplied GetMoreHandler. Two parallel lists
 * hold each row's object and an integer id, and the id marks what kind of row it is. loadMore runs
 * only while not loading and more can be loaded, optionally appends a null placeholder with
 * LOADING_ID, then hands the handler a RefreshLoadingListCallback built from this adapter, the
 * loading-bar choice and the finish listener. The static accessors expose the ids, flags and empty
 * listener to that callback. Subclasses supply getView and choose rows by id.
 */
package com.eltatra.rovertown.Adapters;

import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.RefreshLoadingListCallback;
import java.util.List;

public abstract class RefreshLoadingListAdapter<T> extends BaseAdapter {

    /**
     * getItemId returns ERROR_OUT_OF_BOUNDS for invalid positions, so it never clashes with a
     * stored row id.
     */
    public static final int LOADING_ID = -1;
    public static final int NORMAL_ID = 0;
    public static final int ERROR_OUT_OF_BOUNDS = -2;

    private boolean singleLoad = false;

    private boolean canLoadMore = true;
    private boolean loading = false;
    private ArrayList<T> items = new ArrayList<>();
    private ArrayList<Integer> itemIds = new ArrayList<>();
    private RefreshLoadingListAdapter.GetMoreHandler<T> getMoreHandler;
    private RefreshLoadingListAdapter.OnEmptyListener emptyListener;
    public int index;

    // Accessors used by the load callback
    public static ArrayList getItemIds(RefreshLoadingListAdapter adapter) {
        return adapter.itemIds;
    }

    public static boolean setCanLoadMore(RefreshLoadingListAdapter adapter, boolean canLoadMore) {
        adapter.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static RefreshLoadingListAdapter.OnEmptyListener getOnEmptyListener(RefreshLoadingListAdapter adapter) {
        return adapter.emptyListener;
    }

    public static boolean setLoading(RefreshLoadingListAdapter adapter, boolean loading) {
        adapter.loading = loading;
        return loading;
    }

    public static boolean isSingleLoad(RefreshLoadingListAdapter adapter) {
        return adapter.singleLoad;
    }

    public RefreshLoadingListAdapter(@NonNull RefreshLoadingListAdapter.GetMoreHandler<T> getMoreHandler) {
        this.getMoreHandler = getMoreHandler;
    }

    @Override
    public int getCount() {
        // The count comes from itemIds; each add and remove method below changes both lists
        // together so they stay the same length.
        return itemIds == null ? 0 : itemIds.size();
    }

    @Override
    public T getItem(int position) {
        return position < 0 || position >= getCount() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position < 0 || position >= getCount() ? ERROR_OUT_OF_BOUNDS : itemIds.get(position);
    }

    /**
     * index may equal the count to append; any other out-of-range index is silently ignored, e.g.
     * with 3 rows index 3 appends and index 4 adds nothing.
     */
    public void addItem(T item, int id, int index) {
        if (index >= 0 && index <= getCount()) {
            items.add(index, item);
            itemIds.add(index, id);
        }
    }

    public void addItem(T item, int id) {
        items.add(item);
        itemIds.add(id);
    }

    public void removeItem(int index) {
        if (index >= 0 && index < getCount()) {
            items.remove(index);
            itemIds.remove(index);
        }
    }

    /**
     * Removes the first row equal to item and returns its former index, or -1 if it is absent.
     */
    public int removeItem(T item) {
        int i = items.indexOf(item);
        if (i >= 0) {
            removeItem(i);
        }
        return i;
    }

    /**
     * Replaces both lists and resets the flags before loading, so a pending loading flag cannot
     * block the new first page.
     */
    public void refresh(boolean showLoadingBar, RefreshLoadingListAdapter.OnLoadFinishListener listener) {
        items = new ArrayList<>();
        itemIds = new ArrayList<>();
        this.loading = false;
        this.canLoadMore = true;
        notifyDataSetChanged();
        loadMore(showLoadingBar, listener);
    }

    public void notifyNeedMore() {
        loadMore(true, null);
    }

    /**
     * synchronized makes the check and the setting of loading one step. The placeholder row holds
     * a null item, so getItem returns null for it.
     */
    private synchronized void loadMore(boolean showLoadingBar, RefreshLoadingListAdapter.OnLoadFinishListener listener) {
        if (!loading && canLoadMore) {
            loading = true;
            if (showLoadingBar) {
                addItem(null, LOADING_ID);
                notifyDataSetChanged();
            }
            getMoreHandler.getMore(new RefreshLoadingListCallback(this, showLoadingBar, listener));
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setOnEmptyListener(RefreshLoadingListAdapter.OnEmptyListener listener) {
        emptyListener = listener;
    }

    public void setIsSingleLoad(boolean isSingleLoad) {
        this.singleLoad = isSingleLoad;
    }

    /**
     * The implementer fetches rows and reports them through callback.onResponse.
     */
    public interface GetMoreHandler<T> {
            void getMore(RefreshLoadingListAdapter.ListCallback<T> callback);
        }

    public interface ListCallback<T> {
            void onResponse(List<T> list);
        }

    public interface OnEmptyListener {
            void onEmpty();
        }

    public interface OnLoadFinishListener {
            void onLoadFinish();
        }
}
