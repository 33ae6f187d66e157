package com.eltatra.rovertown.Adapters;

/**
 * Supplies the next page and reports it through the given callback.
 */
public interface RefreshLoadingListAdapter$GetMoreHandler<T> {
        void getMore(RefreshLoadingListAdapter$ListCallback<T> callback);
    }
