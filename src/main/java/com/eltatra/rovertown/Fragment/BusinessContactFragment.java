/*
 * Shows a store's address and phone number, with buttons for directions and dialing. The store
 * comes only from newInstance. With no store, the same layout is inflated but gets no data or
 * listeners. With a store, the view is built once and cached: the coordinates are parsed for the
 * directions listener, and the location data fills both text fields.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltatra.rovertown.Model.LocationData;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;

import unnamed.BusinessNavigateClickListener;
import unnamed.BusinessDialClickListener;

/**
 * Shows a business's address and phone number
 */
public class BusinessContactFragment extends Fragment {
    private StoreData store;
    private View contentView;

    // Accessor used by the listener classes
    public static StoreData getStore(BusinessContactFragment fragment) {
        return fragment.store;
    }

    /**
     * Create the new instance of the fragment
     */
    public static BusinessContactFragment newInstance(StoreData storeData){
        BusinessContactFragment fragment = new BusinessContactFragment();

        fragment.store = storeData;

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(store == null) {
            // This bare layout is not cached, and no click listeners are attached to its buttons
            // here.
            return inflater.inflate(R.layout.fragment_business_contact, container, false);
        }
        else {
            if(contentView == null) {
                contentView      = inflater.inflate(R.layout.fragment_business_contact, container, false);
                TextView addressText  = (TextView)contentView.findViewById(R.id.contact_address_text);
                TextView phoneText    = (TextView)contentView.findViewById(R.id.contact_phone_text);
                Button directionsButton = (Button)contentView.findViewById(R.id.contact_directions_button);
                Button dialButton       = (Button)contentView.findViewById(R.id.contact_dial_button);

                // The coordinates are stored as strings. Float.parseFloat throws
                // NumberFormatException on non-numeric text and NullPointerException on null, and
                // these lines sit outside any try block.
                float lat = Float.parseFloat(store.getLatitude());
                float lon = Float.parseFloat(store.getLongitude());

                LocationData address = store.getLocationData();

                // Any exception while building the text, including a null LocationData, swaps in a
                // fixed message. Otherwise the format is the street address, a newline, then
                // "city, state zip".
                try {
                    addressText.setText(address.getAddress() + "\n" + address.getCity() + ", " + address.getState() + " " + address.getZip());
                } catch (Exception e){
                    addressText.setText("Failed to get address");
                }

                // A separate try means a failure reading the phone does not replace an address
                // that was already set.
                try {
                    phoneText.setText(address.getPhone());
                } catch (Exception e){
                    phoneText.setText("Failed to get phone number.");
                }

                directionsButton.setOnClickListener(new BusinessNavigateClickListener(this, lat, lon));

                // The dial listener receives the whole LocationData object, which may be null.
                dialButton.setOnClickListener(new BusinessDialClickListener(this, address));
            }

            return contentView;
        }
    }
}
