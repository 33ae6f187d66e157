/*
 * Hosts the leaderboard screen. A row at the top shows the current user, a tab strip selects a
 * leaderboard type, and a second tab strip selects a day range. One service request in
 * refreshAllTabs loads the data, and LeaderboardLoadCallback2 receives the reply. Listener and
 * adapter classes read and change the shared filter indexes, the leaders list, the pager adapter
 * and the rank display through the static accessors. The view is built once and cached.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.CustomView.SmartCircleImageView;
import com.eltatra.rovertown.Handler.ViewProfileHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.LeaderboardData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.ThirdParty.SmartPagerAdapter.SmartFragmentStatePagerAdapter;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeaderboardPrimaryColorizer;
import unnamed.LeaderboardSecondaryColorizer;
import unnamed.LeaderboardProfileHandler;
import unnamed.LeaderboardPagerAdapter;
import unnamed.LeaderboardDaysPagerAdapter;
import unnamed.LeaderboardPageChangeListener;
import unnamed.LeaderboardTabPageListener;
import unnamed.MyProfileClickListener;
import unnamed.LeaderboardLoadCallback2;

public class LeaderboardFragment extends Fragment {

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    private ViewProfileHandler profileHandler;

    /**
     * Optional, may be null; onResume only updates the toolbar when it is set.
     */
    private ToolbarHandler toolbarHandler;

    /**
     * The inflated tree, kept so the pagers and adapters are created only once.
     */
    private View cachedView;

    private RTGPSTracker gpsTracker;
    private User user;
    private ArrayList<LeaderboardData> leaders;

    private RelativeLayout myRow;
    private SmartCircleImageView profileImage;
    private TextView rankView;
    private TextView nicknameView;
    private TextView schoolView;
    private TextView boneCountView;

    /**
     * Created in onCreateView; refreshAllTabs iterates it, so it must not run before the view is
     * built.
     */
    private SmartFragmentStatePagerAdapter pagerAdapter;

    /**
     * Index state kept for the listener and callback classes, which change it through the static
     * setters.
     */
    private int selectedFilterIndex = 0;

    private int selectedTypeIndex = 0;

    /**
     * Filled in the constructor with 1, 7 and -1, in that order, and sent whole with every
     * leaderboard request.
     */
    private List<Integer> dayFilters = new ArrayList<Integer>();

    private List<Integer> typeFilters;

    // Accessors used by the listener and adapter classes
    public static RTGPSTracker getGpsTracker(LeaderboardFragment fragment) {
        return fragment.gpsTracker;
    }

    public static ViewProfileHandler getProfileHandler(LeaderboardFragment fragment) {
        return fragment.profileHandler;
    }

    public static SmartFragmentStatePagerAdapter getPagerAdapter(LeaderboardFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static ArrayList<LeaderboardData> getLeaders(LeaderboardFragment fragment) {
        return fragment.leaders;
    }

    public static void setLeaders(LeaderboardFragment fragment, ArrayList<LeaderboardData> leaders) {
        fragment.leaders = leaders;
    }

    public static List<Integer> getDayFilters(LeaderboardFragment fragment) {
        return fragment.dayFilters;
    }

    public static List<Integer> getTypeFilters(LeaderboardFragment fragment) {
        return fragment.typeFilters;
    }

    public static int getSelectedFilterIndex(LeaderboardFragment fragment) {
        return fragment.selectedFilterIndex;
    }

    public static void setSelectedFilterIndex(LeaderboardFragment fragment, int i) {
        fragment.selectedFilterIndex = i;
    }

    public static int getSelectedTypeIndex(LeaderboardFragment fragment) {
        return fragment.selectedTypeIndex;
    }

    public static void setSelectedTypeIndex(LeaderboardFragment fragment, int i) {
        fragment.selectedTypeIndex = i;
    }

    public static void showRankFor(LeaderboardFragment fragment, int rank) {
        fragment.showMyRank(rank);
    }

    /**
     * Both filter lists are built here rather than from arguments, so every instance, including
     * one the system recreates, starts with the same values.
     */
    public LeaderboardFragment() {
        dayFilters.add(1);
        dayFilters.add(7);
        dayFilters.add(-1);
        typeFilters = new ArrayList<Integer>();
        typeFilters.add(0);
        typeFilters.add(-1);
    }

    /**
     * The dependencies are stored straight into fields, not into an arguments Bundle. A fragment
     * the system recreates through the no-argument constructor therefore has a null gpsTracker,
     * and onCreateView shows the placeholder layout instead.
     */
    public static LeaderboardFragment newInstance(User user, @NonNull RTGPSTracker gpsTracker, @Nullable ToolbarHandler toolbarHandler, @NonNull ViewProfileHandler profileHandler) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.user = user;
        fragment.gpsTracker = gpsTracker;
        fragment.toolbarHandler = toolbarHandler;
        fragment.profileHandler = profileHandler;
        return fragment;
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
        // Logs on every view creation that passes the GPS check, including calls that return the
        // cached view.
        FlurryAgent.logEvent("ui leaderboard view");
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_leaderboards, container, false);

            myRow = (RelativeLayout) cachedView.findViewById(R.id.leaderboard_my_row);
            profileImage = (SmartCircleImageView) cachedView.findViewById(R.id.leaderboard_prof_image);
            rankView = (TextView) cachedView.findViewById(R.id.leaderboard_rank);
            nicknameView = (TextView) cachedView.findViewById(R.id.leaderboard_nickname);
            schoolView = (TextView) cachedView.findViewById(R.id.leaderboard_school);
            boneCountView = (TextView) cachedView.findViewById(R.id.leaderboard_bone_count);

            ViewPager mainPager = (ViewPager) cachedView.findViewById(R.id.leaderboard_pager);
            SlidingTabLayout typeTabs = (SlidingTabLayout) cachedView.findViewById(R.id.sliding_tab_layout);
            SlidingTabLayout dayTabs = (SlidingTabLayout) cachedView.findViewById(R.id.sliding_tab_layout_header);

            // Fills the user row before the pagers are set up; the rank is shown later through
            // showRankFor.
            bindMyProfile(user);

            typeTabs.setDistributeEvenly(true);
            typeTabs.setCustomTabColorizer(new LeaderboardPrimaryColorizer(this));
            // Keeps up to two pages on each side of the current one alive. This is why
            // refreshAllTabs can find several registered page fragments to clear.
            mainPager.setOffscreenPageLimit(2);

            dayTabs.setDistributeEvenly(true);
            dayTabs.setCustomTabColorizer(new LeaderboardSecondaryColorizer(this));

            String[] dayTabTitles = getResources().getStringArray(R.array.leaderboards_day_tab_titles);
            String[] typeTabTitles = getResources().getStringArray(R.array.leaderboards_type_tab_titles);

            LeaderboardProfileHandler handler = new LeaderboardProfileHandler(this);
            pagerAdapter = new LeaderboardPagerAdapter(this,getChildFragmentManager(), handler, typeTabTitles);
            LeaderboardDaysPagerAdapter mainDaysPagerAdapter = new LeaderboardDaysPagerAdapter(this,getChildFragmentManager(), dayTabTitles);

            typeTabs.setOnPageChangeListener(new LeaderboardPageChangeListener(this));
            dayTabs.setOnPageChangeListener(new LeaderboardTabPageListener(this));

            myRow.setOnClickListener(new MyProfileClickListener(this));




            mainPager.setAdapter(pagerAdapter);
            typeTabs.setViewPager(mainPager);

            // The day tabs need a ViewPager to drive their strip. This one is created in code and
            // never added to the layout, so it only serves dayTabs.
            ViewPager mainHeaderPager = new ViewPager(getActivity());
            mainHeaderPager.setAdapter(mainDaysPagerAdapter);

            dayTabs.setViewPager(mainHeaderPager);

            // Starts the first load for type index 0. It has to come after pagerAdapter is
            // assigned, because refreshAllTabs walks its pages.
            refreshAllTabs(0);

        }
        return cachedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.BoneBadge, "Leaderboard");
        }
    }

    /**************************************************************
     * PUBLIC METHODS
     **************************************************************/

    public void refreshAllTabs(int selectedTypeIndex) {
        // Shows a loading dialog that cannot be cancelled, and hands it to the callback along with
        // the type index.
        MaterialDialog loading = RTAlertDialog.showLoading(getActivity(), "Loading");
        loading.setCancelable(false);
        // Clears each page fragment the adapter has registered; pages not created yet return null
        // and are skipped.
        for (int i=0;i<pagerAdapter.getCount();i++) {
            LeaderboardListFragment fragment = (LeaderboardListFragment) pagerAdapter.getRegisteredFragment(i);
            if (fragment != null) {
                fragment.clearAllItems();
            }
        }
        // The parameter hides the selectedTypeIndex field and is not written back to it. The
        // coordinates are cast from the tracker's values to float, and the two integer arguments
        // are passed as fixed values 20 and 0.
        RTService.get().getLeaderboardPayload(dayFilters, selectedTypeIndex, (float) gpsTracker.getLatitude(), (float) gpsTracker.getLongitude(), 20, 0, new LeaderboardLoadCallback2(this, loading, selectedTypeIndex));
    }


    /**************************************************************
     * PRIVATE METHODS
     **************************************************************/

    private void bindMyProfile(User user) {
        // With a missing user or user data, it shows a toast, logs, and leaves the row views as
        // inflated.
        if (user == null || user.getUserData() == null) {
            Toast.makeText(getActivity(), "Problem loading my information", Toast.LENGTH_SHORT).show();
            Log.d("Leaderboard", "User or userdata was null");
            return;
        }
        UserData userData = user.getUserData();

        profileImage.setImageUrl(userData.getUserProfilePicture());
        nicknameView.setText(userData.getNickname());

        schoolView.setText(userData.getSchool());
        boneCountView.setText(Integer.toString(userData.getBoneCount()));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    private void showMyRank(int rank) {
        // Picks the badge by rank: 1 gets the first-place icon, 7 gets the top-10 icon and 57 gets
        // the top-100 icon. Rank 150 keeps its old background and is hidden. A rank of 0 or less
        // falls into the rank <= 10 branch, but it is hidden by the visibility check below.
        rankView.setText(Integer.toString(rank));
        if (rank == 1) {
            rankView.setBackgroundResource(R.drawable.ic_rank_1);
        } else if (rank <= 10) {
            rankView.setBackgroundResource(R.drawable.ic_rank_top10);
        } else if (rank <= 100) {
            rankView.setBackgroundResource(R.drawable.ic_rank_top100);
        }
        if (rank > 0 && rank <= 100) {
            rankView.setVisibility(View.VISIBLE);
        } else {
            rankView.setVisibility(View.GONE);
        }
    }

}
