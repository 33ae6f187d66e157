/*
 * Lists one store's discounts. newInstance injects the store data, the GPS tracker and the item
 * handlers into fields, and onCreateView hands them to a BusinessDiscountListAdapter on a ListView
 * that is inflated once and reused.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltatra.rovertown.Adapters.BusinessDiscountListAdapter;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

public class BusinessDiscountListFragment extends Fragment {
    private RTGPSTracker gpsTracker;
    private View rootView;
    private StoreData storeData;
    private AddTickerHandler addTickerHandler;
    private DiscountItemHandler discountItemHandler;

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Adds a destroyed flag to the saved state before the superclass saves its own.
        saveInstance.putBoolean("destroyed", true);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(saveInstance);
    }

    /**
     * Fields are set directly rather than through an arguments Bundle. A framework-recreated
     * instance has a null tracker and falls back to the not-found layout.
     */
    public static BusinessDiscountListFragment newInstance(StoreData storeData, @NonNull RTGPSTracker gpsTracker,
                                                           @NonNull DiscountItemHandler discountItemHandler ,@NonNull AddTickerHandler addTicker) {
        BusinessDiscountListFragment f = new BusinessDiscountListFragment();
        f.storeData = storeData;
        f.gpsTracker = gpsTracker;
        f.discountItemHandler = discountItemHandler;
        f.addTickerHandler = addTicker;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A null tracker means newInstance was not used, so a placeholder layout is returned.
        if(gpsTracker == null) {
            return inflater.inflate(R.layout.fragment_notfound, container, false);
        }

        else {

            // The inflated tree is cached, so when the view is re-created the same list and
            // adapter are returned rather than rebuilt.
            if (rootView == null) {

                // Inflate the container view.
                rootView = inflater.inflate(R.layout.fragment_businessdiscountlist, container, false);

                ListView discountList = (ListView)rootView.findViewById(R.id.listView);

                // The adapter is given the ListView it serves, as well as the store data and
                // handlers, so it can work with the list directly.
                discountList.setAdapter(new BusinessDiscountListAdapter(this.getActivity(),
                        storeData,
                        gpsTracker,
                        discountList,
                        discountItemHandler,
                        addTickerHandler));

            }

            return rootView;

        }

    }



    }
