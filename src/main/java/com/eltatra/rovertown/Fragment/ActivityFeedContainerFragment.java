/*
 * Holds the tabbed activity feed: a SlidingTabLayout bound to a ViewPager whose pages come from an
 * adapter built with this fragment and the child fragment manager. Dependencies are set only
 * through newInstance, so an instance the system recreates has a null tracker and shows a
 * placeholder layout instead. The inflated view is cached and returned again on later onCreateView
 * calls. onResume sets the toolbar state only when a toolbar handler was supplied.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Handler.ViewBusinessHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.ActivityFeedTabColorizer;
import unnamed.ActivityFeedPagerAdapter;

/**
 *
 * Fragment to contain the viewpager for the activity feed
 */
public class ActivityFeedContainerFragment extends Fragment {
    /**
     * These are plain instance fields, not Bundle arguments, so they are lost when the fragment is
     * recreated from saved state.
     */
    private RTGPSTracker tracker;
    private View contentView;
    private SubjectDataHandler subjectHandler;
    private ViewBusinessHandler businessHandler;
    private ToolbarHandler toolbarHandler;

    // Accessors used by the listener and adapter classes
    public static SubjectDataHandler getSubjectHandler(ActivityFeedContainerFragment fragment) {
        return fragment.subjectHandler;
    }

    public static RTGPSTracker getTracker(ActivityFeedContainerFragment fragment) {
        return fragment.tracker;
    }

    public static ViewBusinessHandler getBusinessHandler(ActivityFeedContainerFragment fragment) {
        return fragment.businessHandler;
    }

    /**
     * Initialize the fragment
     */
    public static ActivityFeedContainerFragment newInstance(@NonNull RTGPSTracker tracker, @Nullable ToolbarHandler toolbarHandler, @NonNull SubjectDataHandler subjectHandler, @NonNull ViewBusinessHandler businessHandler){
        // Uses the no-argument constructor and sets fields directly. tracker, subjectHandler and
        // businessHandler are expected non-null; toolbarHandler may be null.
        ActivityFeedContainerFragment fragment = new ActivityFeedContainerFragment();

        fragment.tracker = tracker;
        fragment.subjectHandler = subjectHandler;
        fragment.businessHandler = businessHandler;
        fragment.toolbarHandler = toolbarHandler;

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a "destroyed" flag to the saved state before the superclass saves; this class never
        // reads it back.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null tracker marks an instance not built through newInstance, so only the placeholder
        // is inflated.
        if (tracker == null) {
            return inflater.inflate(R.layout.fragment_place_holder, container, false);
        } else {
            // The cached view is reused, so the tabs and pager adapter are built only on the first
            // call.
            if (contentView == null) {
                contentView      = inflater.inflate(R.layout.fragment_activity, container, false);
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) contentView.findViewById(R.id.sliding_tabs);
                ViewPager viewPager              = (ViewPager) contentView.findViewById(R.id.view_pager);

                // Bind the tabs to the ViewPager
                slidingTabLayout.setDistributeEvenly(true);
                slidingTabLayout.setCustomTabColorizer(new ActivityFeedTabColorizer(this));
                String[] tabTitles = getResources().getStringArray(R.array.activity_tab_titles);
                // Child fragment manager because the pages are nested inside this fragment; the
                // tab titles come from the activity_tab_titles array.
                viewPager.setAdapter(new ActivityFeedPagerAdapter(this, getChildFragmentManager(), tabTitles));
                // The pager already has its adapter when the tab strip is bound to it.
                slidingTabLayout.setViewPager(viewPager);
            }

            return contentView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (toolbarHandler != null) {
            // The title is the literal "Activity", not a string resource.
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Default, "Activity");
        }
    }
}
