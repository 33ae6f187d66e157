package com.eltatra.rovertown.Adapters;

/**
 * Notified when loading leaves the list with no rows.
 */
public interface RefreshLoadingListAdapter$OnEmptyListener {
        void onEmpty();
    }
