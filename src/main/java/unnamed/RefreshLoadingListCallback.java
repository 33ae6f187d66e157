/*
 * Applies a list response to a refresh-and-load-more adapter. It may first remove the trailing
 * loading row, then appends each item with the normal id. Load-more is turned off for a null or
 * empty response and in single-load mode, and left on otherwise. Afterwards it refreshes the view,
 * clears loading and calls the optional finish listener.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;

import java.util.List;

public class RefreshLoadingListCallback implements RefreshLoadingListAdapter.ListCallback {

    final RefreshLoadingListAdapter adapter;
    final boolean removeLoadingItem;
    final RefreshLoadingListAdapter.OnLoadFinishListener finishListener;

    public RefreshLoadingListCallback(RefreshLoadingListAdapter adapter, boolean removeLoadingItem, RefreshLoadingListAdapter.OnLoadFinishListener finishListener) {
        this.adapter = adapter;
        this.removeLoadingItem = removeLoadingItem;
        this.finishListener = finishListener;
    }

    @Override
    public void onResponse(List response) {
        if(removeLoadingItem) {
            // an id of -1 marks the trailing loading row
            if ((Integer) RefreshLoadingListAdapter.getItemIds(adapter).get(adapter.getCount() - 1) == RefreshLoadingListAdapter.LOADING_ID) {
                adapter.removeItem(adapter.getCount() - 1);
            }
        }

        if(response == null || response.size() <= 0) {
            RefreshLoadingListAdapter.setCanLoadMore(adapter, false);

            // The empty listener runs only if the adapter has no rows once the loading row is
            // gone, for example after an empty first page.
            if(adapter.getCount() == 0 && RefreshLoadingListAdapter.getOnEmptyListener(adapter) != null) {
                RefreshLoadingListAdapter.getOnEmptyListener(adapter).onEmpty();
            }
        } else {

            for (Object item : response) {
                adapter.addItem(item, RefreshLoadingListAdapter.NORMAL_ID);
            }

            RefreshLoadingListAdapter.setCanLoadMore(adapter, true);
        }

        if(RefreshLoadingListAdapter.isSingleLoad(adapter)) {
            RefreshLoadingListAdapter.setCanLoadMore(adapter, false);
        }

        adapter.notifyDataSetChanged();
        RefreshLoadingListAdapter.setLoading(adapter, false);

        if(finishListener != null) {
            finishListener.onLoadFinish();
        }

    }
}
