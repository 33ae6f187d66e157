/*
 * Shows one category's discounts in a pull-to-refresh list. newInstance stores the tracker, user,
 * category, container and callbacks in fields. onCreateView then wires a ListView to a
 * scroll-distance calculator, a DiscountListAdapter and a refresh header, and starts the first
 * load. The view is cached in rootView and built once. search, cancelSearch and refresh work on
 * the current adapter and list, so they need onCreateView to have built them.
 * DiscountListUIHandlers bundles the item callbacks the adapter receives.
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
import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;
import com.eltatra.rovertown.CustomView.ListScrollDistanceCalculator;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Util.RTGPSTracker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.DiscountListRefreshHandler;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.ListItem.EmptySearchItem;
import com.eltatra.rovertown.ListItem.EmptySubmitItem;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.ListItem.RateItem;

public class DiscountListFragment extends Fragment {
    /**
     * Caller's scroll callback; it is handed to the ListScrollDistanceCalculator installed on the
     * list, not to the list directly.
     */
    private ListScrollDistanceCalculator.ScrollListener scrollListener;
    private DiscountListAdapter.RefreshCompleteListener refreshCompleteListener;

    private View rootView;
    private RTGPSTracker gpsTracker;
    private ListView listView;
    private PtrFrameLayout refreshLayout;
    private CategoryData category;
    private DiscountMainFragment containerFragment;
    private boolean compact;
    private DiscountListAdapter adapter;

    private String[] categoryNames;
    private User user;
    private DiscountListFragment.DiscountListUIHandlers uiHandlers;

    /**
     * Static accessors for objects that receive this fragment; getAdapter returns whichever
     * adapter refresh() installed most recently.
     */
    public static DiscountListAdapter getAdapter(DiscountListFragment mClass) {
        return mClass.adapter;
    }

    public static DiscountListAdapter.RefreshCompleteListener getRefreshCompleteListener(DiscountListFragment mClass) {
        return mClass.refreshCompleteListener;
    }

    public DiscountListFragment() {
    }
    /**
     * Nothing goes into fragment arguments. compact only affects the adapter built in
     * onCreateView, because refresh() always builds a non-compact one.
     */
    public static DiscountListFragment newInstance(@NonNull RTGPSTracker gpsTracker, User user, String[] categoryNames, CategoryData category,
                                                   DiscountMainFragment containerFragment, boolean compact, ListScrollDistanceCalculator.ScrollListener scrollListener,
                                                   DiscountListAdapter.RefreshCompleteListener refreshCompleteListener, @NonNull DiscountListFragment.DiscountListUIHandlers uiHandlers) {
        DiscountListFragment fragment = new DiscountListFragment();
        fragment.gpsTracker = gpsTracker;

        fragment.user = user;
        fragment.categoryNames = categoryNames;
        fragment.category = category;
        fragment.containerFragment = containerFragment;
        fragment.compact = compact;
        fragment.scrollListener = scrollListener;
        fragment.refreshCompleteListener = refreshCompleteListener;
        fragment.uiHandlers = uiHandlers;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a "destroyed" marker is saved; none of the injected fields survive in the bundle.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // gpsTracker is only set by newInstance, so null means it was not used or was given null;
        // the fallback layout is returned and adapter and listView stay null.
        if (gpsTracker == null) {
            return inflater.inflate(R.layout.nointernet_layout, container, false);
        }
        // Built once; later calls return the cached rootView with the same adapter and header.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.discount_list_fragment_layout, container, false);

            listView = (ListView) rootView.findViewById(R.id.discount_list);

            refreshLayout = (PtrFrameLayout) rootView.findViewById(R.id.refresh_container);

            ListScrollDistanceCalculator calculator = new ListScrollDistanceCalculator();
            calculator.setScrollListener(scrollListener);

            listView.setOnScrollListener(calculator);

            // The adapter is given the list, the container fragment, compact and the shared UI
            // handlers along with the data sources.
            adapter = new DiscountListAdapter(getContext(), gpsTracker, category, user, categoryNames, listView, containerFragment, compact, uiHandlers);
            listView.setAdapter(adapter);

            // header

            DiscountRefreshHeader header = new DiscountRefreshHeader(getActivity(),
                    getResources().getDimension(R.dimen.standard_padding),
                    (int) getResources().getDimension(R.dimen.half_padding));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The header is padded by
            // standard_padding on top and half_padding below, the same dimensions it is
            // constructed with.
            header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
            header.setPadding(0, (int) (getResources().getDimension(R.dimen.standard_padding)), 0, (int) (getResources().getDimension(R.dimen.half_padding)));
            // The link goes both ways: the header knows its frame, and the frame uses it as header
            // view and as a UI handler, so the header receives the pull and refresh state
            // callbacks.
            header.setPtrFrameLayout(refreshLayout);

            refreshLayout.setHeaderView(header);
            refreshLayout.addPtrUIHandler(header);
            // Puts the frame into its refreshing state as the list first loads; the PtrHandler
            // that reacts to pulls is attached only after this call.
            refreshLayout.autoRefresh(false);

            // pull to refresh
            refreshLayout.setPtrHandler(new DiscountListRefreshHandler(this));

            // First data load, made with the same arguments refresh() uses.
            adapter.refresh(true, null);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void search(String name, String business, String address) {
        adapter.search(name, business, address);
    }

    /**
     * Replaces the adapter rather than reusing it: a new DiscountListAdapter, always with compact
     * false, is set on the list and reloaded. The old adapter and its search state are dropped.
     */
    public void refresh() {
        adapter = new DiscountListAdapter(getContext(), gpsTracker, category, user, categoryNames, listView, containerFragment, false, uiHandlers);
        listView.setAdapter(adapter);
        adapter.refresh(true, null);
    }

    public void cancelSearch() {
        adapter.cancelSearch();
    }

    /**
     * Only updates the field; an adapter already built keeps the container it was given, and the
     * next refresh() passes this one.
     */
    public void setContainer(DiscountMainFragment mainFragment) {
        containerFragment = mainFragment;
    }

    /**
     * Holder for six item callbacks, shared by reference. The private no-argument constructor
     * leaves the six-argument one as the only public way to build it, and only emptySubmitHandler
     * can be replaced afterwards.
     */
    public static class DiscountListUIHandlers {
            private EmptySubmitItem.EmptySubmitHandler emptySubmitHandler;
            private EmptySearchItem.EmptySearchHandler emptySearchHandler;
            private RateItem.RateItemHandler rateItemHandler;
            private DiscountItemHandler discountItemHandler;
            private ProfileItem.ProfileItemHandler profileItemHandler;
            private AddTickerHandler addTickerHandler;

            private DiscountListUIHandlers() {

            }

            public DiscountListUIHandlers(@NonNull EmptySubmitItem.EmptySubmitHandler emptySubmitHandler,
                                          @NonNull EmptySearchItem.EmptySearchHandler emptySearchHandler,
                                          @NonNull RateItem.RateItemHandler rateItemHandler,
                                          @NonNull DiscountItemHandler discountItemHandler,
                                          @NonNull ProfileItem.ProfileItemHandler profileItemHandler,
                                          @NonNull AddTickerHandler addTickerHandler) {
                this.emptySubmitHandler = emptySubmitHandler;
                this.emptySearchHandler = emptySearchHandler;
                this.rateItemHandler = rateItemHandler;
                this.discountItemHandler = discountItemHandler;
                this.profileItemHandler = profileItemHandler;
                this.addTickerHandler = addTickerHandler;
            }

            public EmptySubmitItem.EmptySubmitHandler getEmptySubmitHandler() {
                return emptySubmitHandler;
            }

            /**
             * Swaps the handler in place, so anyone holding this same instance reads the
             * replacement from then on; DiscountMainFragment uses this to wrap the original.
             */
            public void setEmptySubmitHandler(EmptySubmitItem.EmptySubmitHandler emptySubmitHandler) {
                this.emptySubmitHandler = emptySubmitHandler;
            }

            public EmptySearchItem.EmptySearchHandler getEmptySearchHandler() {
                return emptySearchHandler;
            }

            public RateItem.RateItemHandler getRateItemHandler() {
                return rateItemHandler;
            }

            public DiscountItemHandler getDiscountItemHandler() {
                return discountItemHandler;
            }

            public ProfileItem.ProfileItemHandler getProfileItemHandler() {
                return profileItemHandler;
            }

            public AddTickerHandler getAddTickerHandler() {
                return addTickerHandler;
            }
        }
}
