/*
 * Backs a ListView of discounts that load in pages of 20 from RTService. Special rows are mixed in
 * according to each DiscountData's item type: loading, empty, empty-search, empty-submit, rate and
 * profile rows. getView renders rows and also requests the next page as the user nears the end.
 * loadMore appends a loading row and sends a request chosen by the search terms or the category
 * id, with a callback that receives this adapter. refresh and search reset paging and hand off to
 * loadMore, or mark a refresh as pending when a request is already running. The static accessors
 * let the callback and listener classes read and write this adapter's private state.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.eltatra.rovertown.Fragment.DiscountListFragment;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.EmptySearchItem;
import com.eltatra.rovertown.ListItem.EmptySubmitItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.ListItem.RateItem;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiscountsCallback;
import unnamed.DismissRemoveListener;
import unnamed.DismissHeaderRemoveListener;

public class DiscountListAdapter extends BaseAdapter {
    public Context context;
    protected LayoutInflater inflater;

    private RTGPSTracker gpsTracker;
    /**
     * Location is read at construction and again on each refresh, not per request, so every page
     * of one refresh uses the same coordinates; loadMore narrows it to float.
     */
    private double latitude;
    private double longitude;

    private User user;

    private String[] profileFields;

    private CategoryData category;
    private ListView listView;
    private DiscountMainFragment mainFragment;

    /**
     * Only stored here and exposed through isShowHeader.
     */
    private boolean showHeader = false;

    /**
     * True between search and cancelSearch; while set, loadMore sends the three search fields
     * instead of making a category request.
     */
    private boolean searching = false;
    private String searchQuery;
    private String searchLocation;
    private String searchCategory;

    /**
     * loadMore sets loading, and it is cleared only through setLoading; reachedEnd stops getView
     * from asking for more pages; refreshPending marks a refresh requested while a load was
     * running.
     */
    private boolean loading = false;
    private boolean reachedEnd = false;
    private boolean refreshPending = false;
    /**
     * Holds the showLoading flag of the latest refresh; the next refresh reads it before
     * overwriting it, to decide whether the emptied list gets a loading row at once.
     */
    private boolean showLoadingOnRefresh = false;
    private boolean emptyStateShown = false;
    /**
     * Listener saved by a refresh that had to wait; the next loadMore called without a listener
     * takes it and clears it, so it reaches exactly one callback.
     */
    private DiscountListAdapter.RefreshCompleteListener pendingRefreshListener;

    /**
     * Paging offset sent with each request; refresh resets it to 0 and addToOffset advances it.
     */
    private int offset;
    private ArrayList<DiscountData> discounts = new ArrayList<DiscountData>();

    private DiscountListFragment.DiscountListUIHandlers uiHandlers;

    public DiscountListAdapter(Context context, RTGPSTracker gpsTracker, CategoryData category, User user,
        String[] profileFields, ListView listView, DiscountMainFragment mainFragment, boolean showHeader,
        DiscountListFragment.DiscountListUIHandlers uiHandlers) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.gpsTracker = gpsTracker;
        // The tracker is read immediately, so gpsTracker must not be null.
        latitude = this.gpsTracker.getLatitude();
        longitude = this.gpsTracker.getLongitude();
        this.category = category;
        this.user = user;
        this.profileFields = profileFields;
        this.listView = listView;
        this.mainFragment = mainFragment;
        this.showHeader = showHeader;
        this.uiHandlers = uiHandlers;
    }

    @Override
    public int getCount() {
        return discounts == null ? 0 : discounts.size();
    }

    @Override
    public Object getItem(int position) {
        return position < discounts.size() ? discounts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // Prefetch: when fewer than 16 rows remain from this position the next page is requested
        // with a loading row; for example, 40 rows at position 25 gives 15. The loading and
        // reachedEnd checks keep requests to one at a time and stop after the last page.
        if ((discounts.size() - position) < 16 && !loading && !reachedEnd) {
            loadMore(true, null);
        }

        // Positions past the end of the list produce no view.
        if (getItem(position) == null) {
            return null;
        }

        // The row builder is chosen by item type; any type outside 1 to 6 is treated as a real
        // discount.
        switch (discounts.get(position).getItemType()) {
            case 2:
                view = setUpEmptyView(position, convertView, parent);
                break;

            case 6:
                view = setUpEmptySubmitView(position, convertView, parent);
                break;

            case 3:
                view = setUpEmptySearchView(position, convertView, parent);
                break;

            case 1:
                view = setUpLoadingView(position, convertView, parent);
                break;

            case 4:
                view = setUpRateView(position, convertView, parent);
                break;

            case 5:
                view = setUpProfileView(position, convertView, parent);
                break;

            default:
                view = setUpDiscountView(position, convertView, parent);
        }

        // Once no more pages exist, the last row gets bottom padding equal to its top padding.
        // Every other row is reset to zero, because recycled views may still carry the padding of
        // a former last row.
        if (reachedEnd && position == (discounts.size() - 1)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingTop());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }

        return view;
    }

    /**
     * Stores the terms and restarts paging from offset 0 with a loading row; results come from the
     * search endpoint until cancelSearch is called.
     */
    public void search(String queryField, String locationField, String categoryTag) {
        searching = true;
        searchQuery = queryField;
        searchLocation = locationField;
        searchCategory = categoryTag;
        refresh(true, null);
    }

    /**
     * Clears the terms to empty strings and reloads the category list from the start.
     */
    public void cancelSearch() {
        searching = false;
        searchQuery = "";
        searchLocation = "";
        searchCategory = "";
        refresh(true, null);
    }

    public boolean isLoading() {
        return loading;
    }

    public void refresh(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        // Assigns a new list rather than clearing the old one, so a reference taken earlier from
        // getDiscounts keeps the old rows.
        discounts = new ArrayList<DiscountData>();

        // Reads the showLoading flag of the previous refresh, which is still stored at this point,
        // so a refresh during a running load keeps a loading row visible if the earlier refresh
        // showed one.
        if (loading && showLoadingOnRefresh) {
            discounts.add(new DiscountData(1));
        }

        notifyDataSetChanged();

        offset = 0;
        reachedEnd = false;
        refreshPending = false;
        showLoadingOnRefresh = showLoading;

        // Coordinates are refreshed once here and reused for every later page of this refresh.
        latitude = gpsTracker.getLatitude();
        longitude = gpsTracker.getLongitude();

        // While a request is running, no second one is sent; the refresh is marked pending and a
        // non-null listener is kept for the next loadMore, replacing any listener stored before.
        // Otherwise the first page is requested now.
        if (loading) {
            refreshPending = true;
            if (listener != null) {
                pendingRefreshListener = listener;
            }
        } else {
            loadMore(showLoading, listener);
        }
    }

    public void loadMore(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        // A caller without its own listener, such as the prefetch in getView, picks up a listener
        // left by a deferred refresh.
        if (listener == null) {
            listener = pendingRefreshListener;
            pendingRefreshListener = null;
        }
        // Set before the request and never cleared in this method; clearing goes through
        // setLoading.
        loading = true;

        // The loading row is appended as a type 1 item, which removeLoadingFromEnd can later drop.
        if (showLoading) {
            discounts.add(new DiscountData(1));
            notifyDataSetChanged();
        }

        DiscountsCallback callback = new DiscountsCallback(this, listener);

        // Search takes precedence over the category. Otherwise the category id selects one of six
        // fixed endpoints, and any other id goes to the per-category request with that id. Every
        // request asks for 20 items from the current offset.
        if (searching) {
            RTService.get().getSearchDiscounts((float) latitude, (float) longitude, 20,
                    offset, searchQuery, searchLocation, searchCategory, callback);
        } else if (category.getId() == CategoryData.STCategory.NEARBY.getId()) {
            RTService.get().getNearbyDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else if (category.getId() == CategoryData.STCategory.VERIFIED.getId()) {
            RTService.get().getVerifiedDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else if (category.getId() == CategoryData.STCategory.LATEST.getId()) {
            RTService.get().getLatestDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else if (category.getId() == CategoryData.STCategory.POPULAR.getId()) {
            RTService.get().getPopularDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else if (category.getId() == CategoryData.STCategory.FEATURED.getId()) {
            RTService.get().getFeaturedDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else if (category.getId() == CategoryData.STCategory.ONLINE.getId()) {
            RTService.get().getOnlineDiscounts((float) latitude, (float) longitude, 20,
                    offset, callback);
        } else {
            RTService.get().getCategoryDiscounts((float) latitude, (float) longitude, 20,
                    offset, category.getId(), callback);
        }
    }

    // Static accessors used by the callback and listener classes.
    public static int addToOffset(DiscountListAdapter inst, int amount) {
        // Returns the offset after the addition; for example, 0 plus a page of 20 gives 20.
        return inst.offset += amount;
    }

    public static ArrayList<DiscountData> getValidGeoDiscounts(DiscountListAdapter inst, List<DiscountData> list,
            float latitude, float longitude) {
        return inst.filterGeoDiscounts(list, latitude, longitude);
    }

    public static boolean isRefreshPending(DiscountListAdapter inst) {
        return inst.refreshPending;
    }

    public static boolean checkFewerThanFourVerifiedStores(DiscountListAdapter inst, List<DiscountData> list) {
        return inst.hasFewerThanFourVerifiedStores(list);
    }

    public static boolean setLoading(DiscountListAdapter inst, boolean newLoading) {
        return inst.loading = newLoading;
    }

    public static ArrayList<DiscountData> getDiscounts(DiscountListAdapter inst) {
        return inst.discounts;
    }

    public static boolean setReachedEnd(DiscountListAdapter inst, boolean newReachedEnd) {
        return inst.reachedEnd = newReachedEnd;
    }

    public static boolean isSearching(DiscountListAdapter inst) {
        return inst.searching;
    }

    public static boolean setRefreshPending(DiscountListAdapter inst, boolean newRefreshPending) {
        return inst.refreshPending = newRefreshPending;
    }

    public static CategoryData getCategory(DiscountListAdapter inst) {
        return inst.category;
    }

    public static boolean setEmptyStateShown(DiscountListAdapter inst, boolean newEmptyStateShown) {
        return inst.emptyStateShown = newEmptyStateShown;
    }

    public static double getLatitude(DiscountListAdapter inst) {
        return inst.latitude;
    }

    public static double getLongitude(DiscountListAdapter inst) {
        return inst.longitude;
    }

    public static String[] getProfileFields(DiscountListAdapter inst) {
        return inst.profileFields;
    }

    public static boolean isShowHeader(DiscountListAdapter inst) {
        return inst.showHeader;
    }

    public static boolean isEmptyStateShown(DiscountListAdapter inst) {
        return inst.emptyStateShown;
    }

    public static DiscountMainFragment getMainFragment(DiscountListAdapter inst) {
        return inst.mainFragment;
    }

    public static RTGPSTracker getGpsTracker(DiscountListAdapter inst) {
        return inst.gpsTracker;
    }

    public static DiscountListFragment.DiscountListUIHandlers getUiHandlers(DiscountListAdapter inst) {
        return inst.uiHandlers;
    }

    /**
     * Drops the last row only if it is a type 1 loading row, and reports whether it did. It does
     * not call notifyDataSetChanged, so the caller must.
     */
    public boolean removeLoadingFromEnd() {
        if (discounts != null && discounts.size() != 0) {
            if (discounts.get(discounts.size() - 1).getItemType() == 1) {
                discounts.remove((discounts.size() - 1));
                return true;
            }
        }

        return false;
    }

    private View setUpDiscountView(int position, View convertView, ViewGroup parent) {
        DiscountItem discountItem = null;

        // A recycled view is reused only when its class is exactly DiscountItem, so an instance of
        // a subclass is not reused.
        if (convertView != null && convertView.getClass().equals(DiscountItem.class)) {
            discountItem = (DiscountItem) convertView;
        } else {
            discountItem = (DiscountItem) inflater.inflate(R.layout.discount_item, null);
        }

        DiscountData data = discounts.get(position);

        // The top row starts expanded unless it has been condensed. Every other row is set
        // collapsed, which also resets a recycled view that used to be the top row.
        if (position == 0 && !data.getHasBeenCondensed()) {
            data.setDefaultToExpanded(true);
        } else {
            data.setDefaultToExpanded(false);
        }

        // Passes the coordinates captured at the last refresh, not a live reading, along with the
        // category title.
        discountItem.setUpView(data, (float) latitude, (float) longitude, gpsTracker, listView, category.getTitle(),
                0, uiHandlers.getDiscountItemHandler(), uiHandlers.getAddTickerHandler());

        return discountItem;
    }

    private View setUpLoadingView(int position, View convertView, ViewGroup parent) {
        LoadingItem loadingItem = null;

        if (convertView != null && convertView instanceof LoadingItem) {
            loadingItem = (LoadingItem) convertView;
        } else {
            loadingItem = (LoadingItem) inflater.inflate(R.layout.loading_item, null);
        }

        loadingItem.setUpView();
        return loadingItem;
    }

    private View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem emptyItem = null;

        if (convertView != null && convertView instanceof EmptyItem) {
            emptyItem = (EmptyItem) convertView;
        } else {
            emptyItem = (EmptyItem) inflater.inflate(R.layout.empty_item, null);
        }

        // Always shows the empty_verified string with an empty second argument, whatever the
        // category.
        emptyItem.setUpView(emptyItem.getContext().getString(R.string.empty_verified), "");
        return emptyItem;
    }

    private View setUpEmptySearchView(int position, View convertView, ViewGroup parent) {
        EmptySearchItem emptyItem = null;

        if (convertView != null && convertView instanceof EmptySearchItem) {
            emptyItem = (EmptySearchItem) convertView;
        } else {
            emptyItem = (EmptySearchItem) inflater.inflate(R.layout.empty_search_item, null);
        }

        // Uses the stored search terms, which are empty strings after cancelSearch.
        emptyItem.setUpView(searchQuery, (float) latitude, (float) longitude, searchCategory, uiHandlers.getEmptySearchHandler());

        return emptyItem;
    }

    private View setUpEmptySubmitView(int position, View convertView, ViewGroup parent) {
        EmptySubmitItem emptyItem = null;

        if (convertView != null && convertView instanceof EmptySubmitItem) {
            emptyItem = (EmptySubmitItem) convertView;
        } else {
            emptyItem = (EmptySubmitItem) inflater.inflate(R.layout.empty_submit_item, null);
        }

        emptyItem.setUpView(uiHandlers.getEmptySubmitHandler());
        return emptyItem;
    }

    private View setUpProfileView(int position, View convertView, ViewGroup parent) {
        ProfileItem profileItem = null;

        if (convertView != null && convertView instanceof ProfileItem) {
            profileItem = (ProfileItem) convertView;
        } else {
            profileItem = (ProfileItem) inflater.inflate(R.layout.profile_item, null);
        }

        boolean dismissedOften = false;

        // Two or more earlier dismissals, as counted in shared preferences, mark the profile row
        // as dismissed often.
        if (RTSharedPreferenceHelper.getNumTimesProfileDismissed() >= 2) {
            dismissedOften = true;
        }

        // The dismiss listener is bound to this adapter and to the row's position.
        profileItem.setUpView(user, dismissedOften, profileFields, uiHandlers.getProfileItemHandler(),
                new DismissHeaderRemoveListener(this, position));

        return profileItem;
    }

    private View setUpRateView(int position, View convertView, ViewGroup parent) {
        RateItem rateItem = null;

        if (convertView != null && convertView instanceof RateItem) {
            rateItem = (RateItem) convertView;
        } else {
            rateItem = (RateItem) inflater.inflate(R.layout.rate_item, null);
        }

        // The rate row gets the dismissal count from shared preferences and a dismiss listener
        // bound to its position.
        rateItem.setUpView(RTSharedPreferenceHelper.getNumTimesRateDismissed(), uiHandlers.getRateItemHandler(),
                new DismissRemoveListener(this, position));

        return rateItem;
    }

    /**
     * Counts distinct store ids among verified discounts and returns false as soon as a fourth one
     * is found. For example, verified stores 7, 7, 9, 12 count as three, so the result is true; an
     * empty list also gives true. The capacity of 3 is only an initial size.
     */
    private boolean hasFewerThanFourVerifiedStores(List<DiscountData> discounts) {
        ArrayList<Integer> stores = new ArrayList<Integer>(3);
        int count = 0;

        for (DiscountData data : discounts) {
            if (data.getStatisticsData().getVerified() && !stores.contains(data.getIntegerStoreID())) {
                count++;
                stores.add(data.getIntegerStoreID());
            }

            if (count == 4) {
                return false;
            }
        }

        return true;
    }

    /**
     * Keeps, in their original order, the discounts whose isValidGeoDiscount accepts the given
     * coordinates; the input list is not changed.
     */
    private ArrayList<DiscountData> filterGeoDiscounts(List<DiscountData> discounts, float latitude, float longitude) {
        ArrayList<DiscountData> geoDiscounts = new ArrayList<DiscountData>();

        for (DiscountData discount : discounts) {
            if (discount.isValidGeoDiscount(latitude, longitude)) {
                geoDiscounts.add(discount);
            }
        }

        return geoDiscounts;
    }

    /**
     * Signals the end of a refresh; it is passed to refresh or loadMore, which hand it to the
     * request callback.
     */
    public interface RefreshCompleteListener {
        public void onRefreshComplete();
    }
}
