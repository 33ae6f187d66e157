/*
 * Hosts the discount-submission screen as a set of swipeable tabs. onCreateView builds it once:
 * titles come from a string array resource, a DiscountPagerAdapter2 on the child fragment manager
 * supplies the pages, and the sliding tab strip is linked to the pager. The pager adapter reads
 * the tracker and handlers through the static getters. If no GPS tracker is set, a no-location
 * layout is shown instead.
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

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Handler.SubmitDiscountHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.DiscountPagerAdapter2;
import unnamed.DiscountTabColorizer2;

public class SubmitDiscountContainerFragment extends Fragment {

    /**
     * Cached so the tab strip and pager are built only once per instance.
     */
    private View rootView;

    private ToolbarHandler toolbarHandler;
    private SubmitDiscountHandler discountHandler;
    private RTGPSTracker gpsTracker;
    private GetPictureHandler pictureHandler;

    // Accessors used by the pager adapter
    public static RTGPSTracker getGpsTracker(SubmitDiscountContainerFragment fragment) {
        return fragment.gpsTracker;
    }

    public static SubmitDiscountHandler getDiscountHandler(SubmitDiscountContainerFragment fragment) {
        return fragment.discountHandler;
    }

    public static GetPictureHandler getPictureHandler(SubmitDiscountContainerFragment fragment) {
        return fragment.pictureHandler;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * gpsTracker, discountHandler and pictureHandler must be non-null. Values live only in
     * fields, so a re-created instance shows the no-location layout.
     */
    public static SubmitDiscountContainerFragment newInstance(@NonNull RTGPSTracker gpsTracker,
                                                              @Nullable ToolbarHandler toolbarHandler,
                                                              @NonNull SubmitDiscountHandler discountHandler,
                                                              @NonNull GetPictureHandler pictureHandler) {
        SubmitDiscountContainerFragment fragment = new SubmitDiscountContainerFragment();
        fragment.gpsTracker = gpsTracker;
        fragment.toolbarHandler = toolbarHandler;
        fragment.discountHandler = discountHandler;
        fragment.pictureHandler = pictureHandler;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;

        if(gpsTracker == null) {
            v = inflater.inflate(R.layout.fragment_no_location, container, false);
        } else {
            // Logged on every onCreateView call that has a tracker, including calls that reuse the
            // cached view.
            FlurryAgent.logEvent("user_discount_submit_view");
            if(rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_submit_discount_container, container, false);

                SlidingTabLayout tab_strip = (SlidingTabLayout) rootView.findViewById(R.id.tab_strip);
                ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);

                // Spreads the tabs evenly across the strip's width.
                tab_strip.setDistributeEvenly(true);

                tab_strip.setCustomTabColorizer(new DiscountTabColorizer2(this));

                String[] tab_text = getResources().getStringArray(R.array.discount_submit_tabs);

                // The child fragment manager keeps the page fragments nested in this fragment's
                // lifecycle. The title array sets the tab labels.
                pager.setAdapter(new DiscountPagerAdapter2(this, getChildFragmentManager(), tab_text));

                // Called after the adapter is set, so the strip can build its tabs from the
                // pager's pages.
                tab_strip.setViewPager(pager);
            }

            v = rootView;
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarHandler is optional. When present, the toolbar switches to the default style
        // titled "Submit Discount" on each resume.
        if(toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Default, "Submit Discount");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
