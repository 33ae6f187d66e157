package com.eltatra.rovertown.Adapters;

/**
 * Handed through refresh and loadMore to the request callback.
 */
public interface DiscountListAdapter$RefreshCompleteListener {
    public void onRefreshComplete();
}
