package com.eltatra.rovertown.Fragment;

/**
 * Told when a list refresh starts.
 */
public interface RefreshLoadingListFragment$RefreshListener {
        void onStartRefresh();
    }
