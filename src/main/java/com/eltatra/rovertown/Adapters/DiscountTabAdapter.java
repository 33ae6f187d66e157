/*
 * Feeds a ViewPager with one DiscountListFragment per category from the Category given at
 * construction, using each category's title as the tab label. All fragments share the same
 * tracker, filters, main fragment, scroll listener, refresh listener and UI handlers. Only the
 * category and one boolean flag differ between them.
 */
package com.eltatra.rovertown.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.eltatra.rovertown.CustomView.ListScrollDistanceCalculator;
import com.eltatra.rovertown.Fragment.DiscountListFragment;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Model.Category;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.ThirdParty.SmartPagerAdapter.SmartFragmentStatePagerAdapter;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.List;

public class DiscountTabAdapter extends SmartFragmentStatePagerAdapter {
    private List<CategoryData> categories;
    private String[] filters;
    private DiscountMainFragment mainFragment;
    private DiscountListFragment.DiscountListUIHandlers uiHandlers;
    private ListScrollDistanceCalculator.ScrollListener scrollListener;
    private RTGPSTracker gpsTracker;

    /**
     * Records that page 0 has been built once, so only its first creation gets the true flag.
     */
    private boolean initialPageLoaded = false;
    private DiscountListAdapter.RefreshCompleteListener refreshListener;

    public DiscountTabAdapter(RTGPSTracker gpsTracker, FragmentManager fm, Category category, String[] filters,
            DiscountMainFragment mainFragment, ListScrollDistanceCalculator.ScrollListener scrollListener,
            DiscountListAdapter.RefreshCompleteListener refreshListener, DiscountListFragment.DiscountListUIHandlers uiHandlers) {

        super(fm);
        this.gpsTracker = gpsTracker;
        this.categories = category.getCategoryList();
        this.filters = filters;
        this.mainFragment = mainFragment;
        this.scrollListener = scrollListener;
        this.refreshListener = refreshListener;
        this.uiHandlers = uiHandlers;
    }

    @Override
    public Fragment getItem(int position) {
        DiscountListFragment fragment = null;

        // The first request for position 0 passes true in the boolean slot of newInstance; any
        // later build of page 0, and every other page, passes false. The local user is read from
        // shared preferences on each call.
        if (position == 0 && !initialPageLoaded) {
            initialPageLoaded = true;

            fragment = DiscountListFragment.newInstance(gpsTracker, RTSharedPreferenceHelper.getLocalUser(), filters,
                    categories.get(position), mainFragment, true, scrollListener, refreshListener, uiHandlers);
        } else {
            fragment = DiscountListFragment.newInstance(gpsTracker, RTSharedPreferenceHelper.getLocalUser(), filters,
                    categories.get(position), mainFragment, false, scrollListener, refreshListener, uiHandlers);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTitle();
    }

    public CategoryData getCategoryData(int position) {
        // A null or empty list gives null instead of failing.
        if (categories == null || categories.size() <= 0) {
            return null;
        }

        // Out-of-range positions return null.
        if (position < 0 || position >= categories.size()) {
            return null;
        }

        return categories.get(position);
    }
}
