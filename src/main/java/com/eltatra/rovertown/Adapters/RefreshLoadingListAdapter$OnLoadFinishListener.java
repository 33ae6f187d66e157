package com.eltatra.rovertown.Adapters;

/**
 * Notified once a requested load has finished.
 */
public interface RefreshLoadingListAdapter$OnLoadFinishListener {
        void onLoadFinish();
    }
