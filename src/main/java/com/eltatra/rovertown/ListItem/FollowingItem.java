/*
 * Fills a row for a followed store from StoreData: the logo, the name and a one-line address, and
 * sets up clicks for opening the business and for unfollowing. onFinishInflate caches the child
 * views, so setUpView must run only after inflation. Clicks go through listener objects built with
 * this item, the FollowingItemHandler and the store. unfollow sends its request through RTService
 * and reports completion to an UnfollowSuccessListener that holds the same handler.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.CustomView.RTSmartImageView;
import com.eltatra.rovertown.Model.LocationData;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;

import unnamed.UnfollowClickListener;
import unnamed.UnfollowSuccessListener;
import unnamed.ViewBusinessClickListener;

/**
 * The list item represents a following object
 */
public class FollowingItem extends SummonDismissItem {
    private RTSmartImageView logoImage;
    private TextView nameText;
    private TextView addressText;
    private Button unfollowButton;
    private FrameLayout storeLayout;

    public FollowingItem(Context context) {
        super(context);
    }

    public FollowingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        logoImage = (RTSmartImageView) findViewById(R.id.following_logo_image);
        nameText = (TextView) findViewById(R.id.following_name_text);
        addressText = (TextView) findViewById(R.id.following_address_text);
        unfollowButton = (Button) findViewById(R.id.following_unfollow_button);
        storeLayout = (FrameLayout) findViewById(R.id.following_store_layout);
    }

    /**
     * To set up the view attributes
     * @param storeData the store being followed
     * @param handler the handler that handles the actions performed on the view
     */
    public void setUpView(StoreData storeData, @NonNull FollowingItemHandler handler) {
        // A null store only shows a short toast and logs to Crashlytics. Every child view keeps
        // what it had, including any listeners from an earlier bind.
        if (storeData == null) {
            Toast.makeText(getContext(), "Following data not valid, try again later", Toast.LENGTH_SHORT).show();
            Crashlytics.logException(new Throwable("FollowingItem: storeData is null"));
        } else {
            // The superclass setup runs first, before any field of this row is filled.
            super.setUpView();
            setUpLogoUI(storeData.getLogo());
            nameText.setText(storeData.getName());
            setUpAddressUI(storeData.getLocationData());
            storeLayout.setOnClickListener(new ViewBusinessClickListener(this, handler, storeData));
            unfollowButton.setOnClickListener(new UnfollowClickListener(this, storeData, handler));
        }
    }

    /**
     * The logo is reset only when the requested URL differs from the one the image already holds,
     * so rebinding the same non-null URL leaves the loaded picture as it is. A null or empty URL
     * shows the placeholder drawable and starts no load.
     */
    protected void setUpLogoUI(String logoUrl) {
        if (logoUrl == null || !logoUrl.equals(logoImage.getImageUrl())) {
            logoImage.setImageResource(R.drawable.some_image);
            if (logoUrl != null && !logoUrl.isEmpty()) {
                logoImage.setImageUrl(logoUrl);
            }
        }
    }

    /**
     * Hides the address line when there is no location or when every address part is blank, and
     * logs both cases to Crashlytics.
     */
    private void setUpAddressUI(LocationData locationData) {
        if (locationData == null) {
            Crashlytics.logException(new Throwable("FollowingItem: storeData.getLocationData is null"));
            addressText.setVisibility(GONE);
        } else {
            String formattedLocation = getFormattedLocation(locationData.getAddress(),
                    locationData.getCity(), locationData.getState(), locationData.getZip());
            if (formattedLocation == null || formattedLocation.isEmpty()) {
                Crashlytics.logException(new Throwable("FollowingItem: storeData.getLocationData is null"));
                addressText.setVisibility(GONE);
            } else {
                addressText.setText(formattedLocation);
                addressText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Joins the non-blank parts in address, city, state, zip order: address A, city B, state C and
     * zip D give "A, B, C D". A blank or null part is skipped along with its separator. All-blank
     * input yields an empty string, never null.
     */
    protected String getFormattedLocation(String address, String city, String state, String zip) {
        StringBuilder builder = new StringBuilder();
        if (address != null && !address.isEmpty()) {
            builder.append(address).append(", ");
        }
        if (city != null && !city.isEmpty()) {
            builder.append(city).append(", ");
        }
        if (state != null && !state.isEmpty()) {
            builder.append(state).append(" ");
        }
        if (zip != null && !zip.isEmpty()) {
            builder.append(zip);
        }
        return builder.toString();
    }

    /**
     * Passes false as the first argument of followStore, together with the store's id and name.
     * The result is not returned here; it goes to a listener bound to this item and the handler.
     */
    public void unfollow(StoreData storeData, FollowingItemHandler handler) {
        RTService.followStore(false, storeData.getId(), storeData.getName(), getContext(),
                new UnfollowSuccessListener(this, handler));
    }

    /**
     * The interface for the FollowingItem
     */
    public interface FollowingItemHandler {
        /**
         * Receives the store whose row was clicked.
         */
        void handleViewBusiness(StoreData storeData);
        void onFinishUnfollow();
    }
}
