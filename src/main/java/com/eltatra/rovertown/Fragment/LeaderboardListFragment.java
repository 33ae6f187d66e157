/*
 * Shows one leaderboard page as a list with pull-to-refresh. The list is backed by a
 * LeaderboardListAdapter that is built from the day filter, GPS tracker and item handler given to
 * newInstance. The parent leaderboard clears and fills this page through clearAllItems and
 * setInitialItems. The refresh gesture is handled by a LeaderboardRefreshHandler that holds this
 * fragment. The view is inflated once and reused.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Adapters.LeaderboardListAdapter;
import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;
import com.eltatra.rovertown.ListItem.LeaderboardItem;
import com.eltatra.rovertown.Model.LeaderboardItemData;
import com.eltatra.rovertown.Util.RTGPSTracker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import unnamed.LeaderboardRefreshHandler;

public class LeaderboardListFragment extends Fragment {

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    private LeaderboardItem.LeaderboardItemHandler itemHandler;

    /**
     * The day range this page was made for; it is set only in newInstance and is passed to the
     * adapter.
     */
    private int numDaysToFilter;
    private RTGPSTracker gpsTracker;

    /**
     * Null until onCreateView builds the view. clearAllItems and setInitialItems dereference it,
     * so they must only be called after that.
     */
    public LeaderboardListAdapter adapter;

    /**
     * The count from the last setInitialItems call, readable through getInitialItemCount.
     */
    private int initialItemCount;

    private View cachedView;

    public LeaderboardListFragment() { }

    /**
     * Dependencies are put in fields, not in an arguments Bundle. A recreated instance has a null
     * gpsTracker and shows the placeholder layout.
     */
    public static LeaderboardListFragment newInstance(int numDaysToFilter, @NonNull RTGPSTracker gpsTracker, @NonNull LeaderboardItem.LeaderboardItemHandler itemHandler) {
        LeaderboardListFragment fragment = new LeaderboardListFragment();
        fragment.numDaysToFilter = numDaysToFilter;
        fragment.itemHandler = itemHandler;
        fragment.gpsTracker = gpsTracker;
        return fragment;
    }

    public static int getInitialItemCount(LeaderboardListFragment fragment) {
        return fragment.initialItemCount;
    }

    public int getPrevNumDaysToFilter() {
        return numDaysToFilter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }


    ///////////////////////////////////////////////////////////////////////////
    // ANDROID LIFECYCLE
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (gpsTracker == null) {
            return inflater.inflate(R.layout.content_no_gps_loading, container, false);
        }
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_leaderboard_list, container, false);
            ListView leaderboardList = (ListView) cachedView.findViewById(R.id.leaderboard_list);
            PtrFrameLayout mPtrFrame = (PtrFrameLayout) cachedView.findViewById(R.id.leaderboard_list_refresh_view);

            adapter = new LeaderboardListAdapter(getContext(), gpsTracker, numDaysToFilter, itemHandler);


            leaderboardList.setAdapter(adapter);

            // The refresh header is sized with the vertical-margin and refresh-padding dimensions.
            // The -1 and -2 in the layout params are the platform's MATCH_PARENT and WRAP_CONTENT
            // values.
            DiscountRefreshHeader header = new DiscountRefreshHeader(getActivity(), getResources().getDimension(R.dimen.activity_vertical_margin),  (int) getResources().getDimension(R.dimen.discount_refresh_vertical_padding));
            header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
            header.setPadding(0, (int) getResources().getDimension(R.dimen.activity_vertical_margin), 0, (int) getResources().getDimension(R.dimen.discount_refresh_vertical_padding));
            header.setPtrFrameLayout(mPtrFrame);
            // The header is registered both as the frame's header view and as a UI handler, so it
            // receives the pull and refresh state changes.
            mPtrFrame.setHeaderView(header);
            mPtrFrame.addPtrUIHandler(header);
            mPtrFrame.autoRefresh(false);
            mPtrFrame.setPtrHandler(new LeaderboardRefreshHandler(this));
        }
        return cachedView;
    }

    /**************************************************************
     * PUBLIC METHODS
     **************************************************************/

    public void clearAllItems() {
        adapter.clearAllItems();
    }

    public void setInitialItems(List<LeaderboardItemData> initialItems, int initialItemCount) {
        // The count is stored before the adapter gets the items, so getInitialItemCount matches
        // what the adapter was given.
        this.initialItemCount = initialItemCount;
        adapter.setInitialItems(initialItems, initialItemCount);
    }

}
