package com.eltatra.rovertown.Adapters;

import java.util.List;

/**
 * Receives one page of results for the adapter.
 */
public interface RefreshLoadingListAdapter$ListCallback<T> {
        void onResponse(List<T> list);
    }
