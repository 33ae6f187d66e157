/*
 * Hosts the discount list tabs together with a search bar, an options panel with a category
 * spinner, and a banner ad. newInstance injects the GPS tracker, list UI handlers, sponsored click
 * handler and optional toolbar handler. onCreateView builds the view once, wraps the shared
 * empty-submit handler, wires the search listeners and requests discount categories through
 * RTService with a CategoriesLoadListener holding this fragment. tabAdapter is not assigned in
 * onCreateView; search and showCancel(true) look up the current page's DiscountListFragment
 * through it, so setTabAdapter must run first. The static getters and setters give the listener
 * objects access to private fields.
 */
package com.eltatra.rovertown.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Adapters.DiscountTabAdapter;
import com.eltatra.rovertown.CustomView.BannerAdView;
import com.eltatra.rovertown.CustomView.LockableViewPager;
import com.eltatra.rovertown.CustomView.SpinnerAdapter;
import com.eltatra.rovertown.ListItem.EmptySubmitItem;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiscountEmptySubmitHandler;
import unnamed.SearchCloseClickListener;
import unnamed.SearchOpenClickListener;
import unnamed.SearchOptionsToggleListener;
import unnamed.SearchButtonClickListener;
import unnamed.SearchFieldClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.CategoriesLoadListener;

public class DiscountMainFragment extends AnimationListenerFragment {
    private ToolbarHandler toolbarHandler;
    private View rootView;

    private RTGPSTracker gpsTracker;

    private PagerSlidingTabStrip tabStrip;
    private ImageView searchIcon;
    private EditText searchEdit;
    private RelativeLayout optionsContainer;
    private TextView searchToggleText;


    private BannerAdView bannerAd;
    private RelativeLayout searchBar;
    private TextView optionsButton;
    private Spinner categorySpinner;
    private EditText filterInput;
    private Button searchButton;

    private List<CharSequence> spinnerItems;
    private SpinnerAdapter spinnerAdapter;

    private DiscountListFragment.DiscountListUIHandlers uiHandlers;
    private BannerAdView.SponsoredClickHandler sponsoredClickHandler;

    /**
     * Public and never assigned in this class, so it stays null until other code sets it.
     */
    public List<CategoryData> categories;

    /**
     * hasSearched is set by search and cleared by showCancel, and showCancel also clears
     * searchButtonPressed. optionsIsShowing is public for outside listeners and is not changed
     * here.
     */
    public boolean hasSearched = false;
    public boolean searchButtonPressed = false;
    public boolean optionsIsShowing = false;

    private int lastPosition;
    private boolean initialized = false;

    private DiscountTabAdapter tabAdapter;
    private int currentTab;
    private LockableViewPager viewPager;

    /**
     * Self-reference assigned just before the category request, returned by getMainFragment; it is
     * null until onCreateView has built the view.
     */
    private DiscountMainFragment mainFragment;

    public static BannerAdView getBannerAd(DiscountMainFragment mClass) {
        return mClass.bannerAd;
    }

    public static DiscountListFragment.DiscountListUIHandlers getUiHandlers(DiscountMainFragment mClass) {
        return mClass.uiHandlers;
    }

    public static DiscountTabAdapter getTabAdapter(DiscountMainFragment mClass) {
        return mClass.tabAdapter;
    }

    /**
     * Setters return the assigned value, like an assignment expression; setTabAdapter and
     * setLastPosition work the same way.
     */
    public static int setCurrentTab(DiscountMainFragment mClass, int i) {
        mClass.currentTab = i;
        return i;
    }

    public static LockableViewPager getViewPager(DiscountMainFragment mClass) {
        return mClass.viewPager;
    }

    public static RelativeLayout getOptionsContainer(DiscountMainFragment mClass) {
        return mClass.optionsContainer;
    }

    public static ImageView getSearchIcon(DiscountMainFragment mClass) {
        return mClass.searchIcon;
    }

    public static PagerSlidingTabStrip getTabStrip(DiscountMainFragment mClass) {
        return mClass.tabStrip;
    }

    public static EditText getSearchEdit(DiscountMainFragment mClass) {
        return mClass.searchEdit;
    }

    public static int getCurrentTab(DiscountMainFragment mClass) {
        return mClass.currentTab;
    }

    public static RelativeLayout getSearchBar(DiscountMainFragment mClass) {
        return mClass.searchBar;
    }

    public static TextView getOptionsButton(DiscountMainFragment mClass) {
        return mClass.optionsButton;
    }

    public static RTGPSTracker getGpsTracker(DiscountMainFragment mClass) {
        return mClass.gpsTracker;
    }

    public static DiscountTabAdapter setTabAdapter(DiscountMainFragment mClass, DiscountTabAdapter adapter) {
        mClass.tabAdapter = adapter;
        return adapter;
    }

    public static DiscountMainFragment getMainFragment(DiscountMainFragment mClass) {
        return mClass.mainFragment;
    }

    /**
     * Returns the same list object the spinner adapter was built with, typed as a raw List.
     */
    public static List getSpinnerItems(DiscountMainFragment mClass) {
        return mClass.spinnerItems;
    }

    public static SpinnerAdapter getSpinnerAdapter(DiscountMainFragment mClass) {
        return mClass.spinnerAdapter;
    }

    public static Spinner getCategorySpinner(DiscountMainFragment mClass) {
        return mClass.categorySpinner;
    }

    public static int getLastPosition(DiscountMainFragment mClass) {
        return mClass.lastPosition;
    }

    public static int setLastPosition(DiscountMainFragment mClass, int i) {
        mClass.lastPosition = i;
        return i;
    }

    public static BannerAdView.SponsoredClickHandler getSponsoredClickHandler(DiscountMainFragment mClass) {
        return mClass.sponsoredClickHandler;
    }

    /**
     * Fields are assigned directly and nothing is stored in fragment arguments; only the toolbar
     * handler may be null.
     */
    public static DiscountMainFragment newInstance(@NonNull RTGPSTracker gpsTracker, @NonNull DiscountListFragment.DiscountListUIHandlers uiHandlers,
                                                   @NonNull BannerAdView.SponsoredClickHandler sponsoredClickHandler,
                                                   @Nullable ToolbarHandler handler) {
        DiscountMainFragment fragment = new DiscountMainFragment();


        fragment.gpsTracker = gpsTracker;
        fragment.uiHandlers = uiHandlers;
        fragment.sponsoredClickHandler = sponsoredClickHandler;
        fragment.toolbarHandler = handler;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // gpsTracker is only set by newInstance, so null means it was not used or was given null;
        // the fallback layout is returned and the search views stay null.
        if (gpsTracker == null) {
            return inflater.inflate(R.layout.nointernet_layout, container, false);
        }
        // Built once; later calls return the cached rootView without repeating the wrapping or the
        // category request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.discount_test, container, false);

            tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.discount_tabs);
            searchIcon = (ImageView) rootView.findViewById(R.id.search_icon);
            searchEdit = (EditText) rootView.findViewById(R.id.main_search_field);
            optionsContainer = (RelativeLayout) rootView.findViewById(R.id.options_container);
            searchToggleText = (TextView) rootView.findViewById(R.id.cancel_text);
            viewPager = (LockableViewPager) rootView.findViewById(R.id.viewpager);

            tabStrip.setIndicatorColorResource(R.color.blue_extra_dark);
            tabStrip.setDividerColorResource(R.color.orange_dark);
            tabStrip.setIndicatorHeight(5);
            tabStrip.setVisibility(View.VISIBLE);

            bannerAd = (BannerAdView) rootView.findViewById(R.id.banner_ad);

            searchBar = (RelativeLayout) rootView.findViewById(R.id.discount_main_search_container);
            optionsButton = (TextView) rootView.findViewById(R.id.options_button);

            categorySpinner = (Spinner) rootView.findViewById(R.id.category_spinner);
            filterInput = (EditText) rootView.findViewById(R.id.filter_search_field);
            searchButton = (Button) rootView.findViewById(R.id.discount_main_search_button);

            // Reads the current empty-submit handler, wraps it together with this fragment, and
            // stores the wrapper back in the shared holder. Because the view is built once this
            // happens once per fragment, but a second fragment sharing the holder would wrap the
            // wrapper.
            EmptySubmitItem.EmptySubmitHandler submitHandler = uiHandlers.getEmptySubmitHandler();
            DiscountEmptySubmitHandler newHandler = new DiscountEmptySubmitHandler(this, submitHandler);
            uiHandlers.setEmptySubmitHandler(newHandler);

            searchToggleText.setOnClickListener(new SearchCloseClickListener(this));
            searchIcon.setOnClickListener(new SearchOpenClickListener(this));

            optionsButton.setOnClickListener(new SearchOptionsToggleListener(this));

            // The spinner starts with no items; getSpinnerItems and getSpinnerAdapter expose this
            // list and its adapter to other code.
            spinnerItems = new ArrayList<>();
            spinnerAdapter = new SpinnerAdapter(getActivity(), R.layout.category_spinner_item_layout,
                    R.id.spinner_item_text, R.layout.category_spinner_dropdown_layout,
                    R.id.spinner_dropdown_item, spinnerItems);

            categorySpinner.setAdapter(spinnerAdapter);

            searchButton.setOnClickListener(new SearchButtonClickListener(this));
            searchEdit.setOnClickListener(new SearchFieldClickListener(this));
            searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

            // The categories request uses the tracker's position, replaced by fixed coordinates
            // when RTGPSTracker.isDebug is set.
            float lat = (float) gpsTracker.getLatitude();
            float lng = (float) gpsTracker.getLongitude();

            if (RTGPSTracker.isDebug) {
                lat = 38.628f;
                lng = -90.191f;
            }

            mainFragment = this;
            // The listener receives this fragment, which by now has every view and the spinner
            // adapter assigned.
            RTService.getDiscountCategories(lat, lng, getActivity(), new CategoriesLoadListener(this));
        }

        return rootView;
    }

    /**
     * Paging is locked so the page being searched stays current until showCancel unlocks it, and
     * the soft keyboard is hidden. The spinner's selected item is cast to String and passed as the
     * list's business argument. The target list is the fragment tabAdapter registered for the
     * pager's current page.
     */
    public void search() {
        FlurryAgent.logEvent("ui search tap search");
        viewPager.setPagingEnabled(false);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

        String category = (String) categorySpinner.getSelectedItem();
        String address = filterInput.getText().toString();

        DiscountListFragment listFragment = (DiscountListFragment) tabAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        listFragment.search(searchEdit.getText().toString(), category, address);

        hasSearched = true;
    }

    /**
     * Clears the search and cancels it on the current list, then smooth-scrolls the pager to
     * currentTab.
     */
    public void goToOnline() {
        showCancel(true);
        viewPager.setCurrentItem(currentTab, true);
    }

    /**
     * Resets every search control: bar hidden, options label reset, both fields emptied, spinner
     * back to index 0, options panel invisible and tab strip shown. goToList decides whether the
     * current list also cancels its search; showCancel(false) resets the UI but leaves the list's
     * results. The flags are always cleared and paging re-enabled.
     */
    public void showCancel(boolean goToList) {
        searchBar.setVisibility(View.GONE);
        optionsButton.setText("Options");
        searchEdit.setText("");
        filterInput.setText("");
        categorySpinner.setSelection(0);
        searchIcon.setBackgroundResource(R.drawable.ic_action_search);
        optionsContainer.setVisibility(View.INVISIBLE);
        tabStrip.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

        if (goToList) {
            DiscountListFragment listFragment = (DiscountListFragment) tabAdapter.getRegisteredFragment(viewPager.getCurrentItem());
            listFragment.cancelSearch();
        }

        hasSearched = false;
        searchButtonPressed = false;

        viewPager.setPagingEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar switches to DiscountMain titled "Student Discounts" on every resume, and
        // only when a handler was supplied.
        if (toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.DiscountMain, "Student Discounts");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
