/*
 * Lists the discounts of one store. The constructor copies them out of the `StoreData` into its
 * own list and, when there are none, adds a type-1 placeholder so the list shows an empty message.
 * Each row reuses `convertView` when it is the right class and otherwise inflates a new one. A
 * discount row receives the store, the location read once at construction, the GPS tracker, the
 * list view and the two handlers. The last row gets extra bottom padding.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.ArrayList;

public class BusinessDiscountListAdapter extends BaseAdapter {

    /**
     * Read once in the constructor and never refreshed. Both stay 0 when no tracker is given.
     */
    private float latitude;
    private float longitude;
    private RTGPSTracker gpsTracker;
    private ArrayList<DiscountData> discountDataList;
    private StoreData storeData;
    private LayoutInflater inflater;
    private Context context;
    private ListView listView;
    private DiscountItemHandler discountItemHandler;
    private AddTickerHandler addTickerHandler;

    public BusinessDiscountListAdapter(
            Context context,
            StoreData storeData,
            RTGPSTracker gpsTracker,
            ListView listView,
            @NonNull DiscountItemHandler discountItemHandler,
            @NonNull AddTickerHandler addTickerHandler) {
        this.storeData = storeData;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.gpsTracker = gpsTracker;
        if (this.gpsTracker != null) {
            this.latitude = (float) gpsTracker.getLatitude();
            this.longitude = (float) gpsTracker.getLongitude();
        }
        this.listView = listView;
        this.discountItemHandler = discountItemHandler;
        this.addTickerHandler = addTickerHandler;
        // Copying means later changes to the store's own list do not show up here. `storeData`
        // must be non-null, or the loop below throws.
        discountDataList = new ArrayList<>();

        for (DiscountData discountData : storeData.getDiscountDataList()) {
            discountDataList.add(discountData);
        }

        // An item of type 1 shows the empty placeholder
        if (discountDataList.size() == 0) {
            // The placeholder guarantees at least one row, so `getCount` is never 0 after
            // construction.
            discountDataList.add(new DiscountData(1));
        }
    }

    @Override
    public int getCount() {
        return (discountDataList == null) ? 0 : discountDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null, and `getView` then returns null. A negative position
        // still throws from `get`.
        return (position < discountDataList.size()) ? discountDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        if (getItem(position) != null) {
            DiscountData discountData = discountDataList.get(position);

            // The store is attached to the item on every render, not once at construction.
            discountData.setStoreData(storeData);

            switch (discountData.getItemType()) {
                case 1:
                    EmptyItem emptyItem =
                            (convertView != null && convertView instanceof EmptyItem)
                                    ? (EmptyItem) convertView
                                    : (EmptyItem)
                                            inflater.inflate(
                                                    R.layout.empty_item, null);
                    emptyItem.setUpView(
                            emptyItem.getContext().getString(R.string.generic_no_upcoming_event), "");
                    view = emptyItem;
                    break;
                default:
                    DiscountItem discountItem =
                            (convertView != null && convertView instanceof DiscountItem)
                                    ? (DiscountItem) convertView
                                    : (DiscountItem)
                                            inflater.inflate(R.layout.discount_item, null);
                    view = discountItem;

                    // Only a real lone discount reaches this line, because the placeholder takes
                    // case 1. That single discount is set to open expanded.
                    if (discountDataList.size() == 1) {
                        discountData.setDefaultToExpanded(true);
                    }
                    // "Business View" and 1 are fixed arguments shared by every discount row of
                    // this adapter.
                    discountItem.setUpView(
                            discountData,
                            latitude,
                            longitude,
                            gpsTracker,
                            listView,
                            "Business View",
                            1,
                            discountItemHandler,
                            addTickerHandler);
                    break;
            }

            // The last row's bottom padding matches its top padding. Every other row is reset to
            // 0, because a recycled view may have been the last row before.
            if (position == discountDataList.size() - 1) {
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        view.getPaddingTop());
            } else {
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        0);
            }
        }

        return view;
    }
}
