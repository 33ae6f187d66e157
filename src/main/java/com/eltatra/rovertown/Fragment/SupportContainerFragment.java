/*
 * Hosts the support pages in a ViewPager under a sliding tab strip. newInstance stores the start
 * tab, tracker, toolbar handler and submit handler. SupportPagerAdapter and SupportTabColorizer
 * get this fragment and read its state through the static accessors. The view is built once and
 * reused. On each resume the toolbar title is restored when a toolbar handler was given.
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

import com.eltatra.rovertown.Handler.SubmitSupportHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.SupportPagerAdapter;
import unnamed.SupportTabColorizer;

/**
 * Tabbed support screen: FAQ, support form and change log, from SupportPagerAdapter, with tab
 * titles from support_tab_titles. The page given to newInstance is shown first.
 */
public class SupportContainerFragment extends Fragment {

    /**
     * Cached root; the pager and tabs are set up only on the first onCreateView.
     */
    private View rootView;

    private int startPage;
    private ToolbarHandler toolbarHandler;
    private SubmitSupportHandler submitHandler;
    private RTGPSTracker gpsTracker;
    private DiscountData discount;

    // Accessors used by the pager adapter
    public static boolean isReportMode(SupportContainerFragment fragment) {
        // Report mode comes from whether a discount is held, not from a separate flag.
        return fragment.discount != null;
    }

    public static DiscountData getDiscount(SupportContainerFragment fragment) {
        return fragment.discount;
    }

    public static RTGPSTracker getGpsTracker(SupportContainerFragment fragment) {
        return fragment.gpsTracker;
    }

    public static SubmitSupportHandler getSubmitHandler(SupportContainerFragment fragment) {
        return fragment.submitHandler;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores a destroyed flag of true before the superclass saves its state.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * startPage is the tab shown first: 0 FAQ, 1 support form, 2 change log.
     */
    public static SupportContainerFragment newInstance(int startPage,
                                                       RTGPSTracker gpsTracker,
                                                       @Nullable ToolbarHandler toolbarHandler,
                                                       @NonNull SubmitSupportHandler submitHandler) {
        SupportContainerFragment fragment = new SupportContainerFragment();
        fragment.startPage = startPage;
        fragment.gpsTracker = gpsTracker;
        fragment.toolbarHandler = toolbarHandler;
        fragment.submitHandler = submitHandler;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_support_container, container, false);

            SlidingTabLayout tab_strip = (SlidingTabLayout) rootView.findViewById(R.id.tab_strip);
            ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);

            tab_strip.setDistributeEvenly(true);
            tab_strip.setCustomTabColorizer(new SupportTabColorizer(this));

            String[] tab_text = getResources().getStringArray(R.array.support_tab_titles);

            // The pages use the child fragment manager because they live inside this fragment; the
            // titles array goes to the adapter as is.
            pager.setAdapter(new SupportPagerAdapter(this, getChildFragmentManager(), tab_text));
            // For example, startPage 1 opens on the support form tab. This is set before the strip
            // is linked, so the strip gets a pager already at its start page.
            pager.setCurrentItem(startPage);

            tab_strip.setViewPager(pager);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarHandler may be null. When it is given, every resume resets the toolbar to the
        // default type with the support title, so returning from another screen restores it.
        if(toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Default, getString(R.string.support_title));
        }
    }
}
