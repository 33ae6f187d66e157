/*
 * Shows the online redemption screen for one discount, with its barcode text and a button that
 * opens the discount's URL. The caller supplies the discount, GPS tracker and handlers through
 * newInstance. onCreateView builds the view once and wires the buttons. If barcode data exists,
 * the URL button first sends a redeem request to RTService with the current coordinates, and a
 * RedeemOnlineSubmitCallback receives the loading dialog and the URL. Otherwise the button passes
 * the URL straight to the host's handler. Classes outside the fragment reach its private state and
 * methods through the public static accessors.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.RedeemHeaderView;
import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.BarcodeData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.RedeemOnlineShareClickListener;
import unnamed.RedeemOnlineSubmitCallback;

public class RedeemOnlineFragment extends Fragment {

    /**
     * Cached after the first inflation. Later onCreateView calls return this same view, so its
     * listeners are set up only once.
     */
    private View rootView;

    private ToolbarHandler toolbarHandler;
    private ActivityShareHandler shareHandler;

    private RTGPSTracker gpsTracker;
    private DiscountData discount;

    private RedeemHeaderView headerView;
    private TextView barcodeText, barcodeLabel, noBarcodeText;
    private Button goToUrlButton, cancelButton;
    private ImageView shareIcon;

    private RedeemOnlineFragment.RedeemOnlineHandler handler;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes a "destroyed" flag into the saved state before the superclass saves its own.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Dependencies are stored only in plain fields, not in fragment arguments. An instance the
     * system re-creates with the no-argument constructor therefore has a null gpsTracker and shows
     * the no-location layout.
     */
    public static RedeemOnlineFragment newInstance(DiscountData discountData,
                                                   @NonNull RTGPSTracker gpsTracker,
                                                   @Nullable ToolbarHandler toolbarHandler,
                                                   @NonNull RedeemOnlineFragment.RedeemOnlineHandler handler,
                                                   @NonNull ActivityShareHandler shareHandler) {
        RedeemOnlineFragment fragment = new RedeemOnlineFragment();
        fragment.discount = discountData;
        fragment.gpsTracker = gpsTracker;
        fragment.toolbarHandler = toolbarHandler;
        fragment.handler = handler;
        fragment.shareHandler = shareHandler;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;

        // A null tracker means the fragment cannot report a position for redemption. It gets a
        // separate layout and never fills rootView.
        if(gpsTracker == null) {
            v = inflater.inflate(R.layout.fragment_no_location, container, false);
        } else {
            FlurryAgent.logEvent("ui redeem_online view");
            if(rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_redeem_online, container, false);

                // Returns the inflated view with no widgets bound. Because rootView is now set,
                // later calls also skip the setup below and return this bare view.
                if(discount == null) {
                    RTAlertDialog.showErrorAlert("Discount not found", this.getContext());
                    return rootView;
                }

                headerView = (RedeemHeaderView) rootView.findViewById(R.id.header);
                barcodeText = (TextView) rootView.findViewById(R.id.barcode_text);
                barcodeLabel = (TextView) rootView.findViewById(R.id.barcode_label);
                noBarcodeText = (TextView) rootView.findViewById(R.id.no_barcode_text);
                goToUrlButton = (Button) rootView.findViewById(R.id.go_to_url_button);
                cancelButton = (Button) rootView.findViewById(R.id.reject_button);
                shareIcon = (ImageView) rootView.findViewById(R.id.redeem_share_icon);

                // Returning false leaves hover events unconsumed, so the view's normal hover
                // handling still runs.
                barcodeText.setOnHoverListener(new View.OnHoverListener() {
                    @Override
                    public boolean onHover(View v, MotionEvent event) {
                        return false;
                    }
                });

                headerView.setUpView(discount);
                // showBarcode deals with null data itself. showUrlButton needs a non-null
                // BarcodeData to read the URL, so with no barcode data the button keeps its layout
                // visibility.
                showBarcode(discount.getBarcodeData());
                if(discount.getBarcodeData() != null) {
                    showUrlButton(discount.getBarcodeData().getUrl());
                }

                goToUrlButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("response redeem_online go to url");
                        // When a barcode exists, the redeem request runs first and the URL travels
                        // with the callback. Otherwise the URL goes directly to the handler, and
                        // nothing happens if the handler or barcode data is null.
                        if(discount.getBarcodeData() != null && discount.getBarcodeData().getExists()) {
                            redeemDiscount();
                        } else {
                            if (handler != null && discount.getBarcodeData() != null) {
                                handler.goToUrl(discount.getBarcodeData().getUrl());
                            }
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("response redeem_online not now");
                        // No null check here, so handler must be non-null, as newInstance's
                        // annotation requires.
                        handler.cancel();
                    }
                });

                shareIcon.setOnClickListener(new RedeemOnlineShareClickListener(this));
            }

            v = rootView;
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarHandler is optional. When present, the toolbar switches to the pushed style
        // titled "Redeem" each time the fragment resumes.
        if(toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, "Redeem");
        }
    }

    private void showBarcode(BarcodeData barcodeData) {
        // Missing or non-existent barcode data leaves all three barcode views at their layout
        // visibility.
        if(barcodeData == null || !barcodeData.getExists()) {
            return;
        }

        // An existing barcode with a null or empty value hides the value and its label and shows
        // the no-barcode message instead.
        if(barcodeData.getValue() == null || barcodeData.getValue().isEmpty()) {
            barcodeText.setVisibility(View.GONE);
            barcodeLabel.setVisibility(View.GONE);
            noBarcodeText.setVisibility(View.VISIBLE);
        } else {
            barcodeText.setText(barcodeData.getValue());
            barcodeText.setVisibility(View.VISIBLE);
            barcodeLabel.setVisibility(View.VISIBLE);
            noBarcodeText.setVisibility(View.GONE);
        }
    }

    private void showUrlButton(String url) {
        // A null or empty URL hides the button, because there is nothing to open.
        if(url == null || url.isEmpty())  {
            goToUrlButton.setVisibility(View.GONE);
        } else {
            goToUrlButton.setVisibility(View.VISIBLE);
        }
    }

    private void redeemDiscount() {
        // The buttons are disabled before the request so repeat taps cannot start a second redeem
        // while this one is pending. restoreButtons turns them back on.
        disableButtons();
        String discountId = discount.getId();
        String storeId = "";
        int iDiscountId = 0;
        int iStoreId = 0;

        if(discount.getStoreData() != null) {
            storeId = discount.getStoreData().getId();
        }

        // Both IDs default to 0 if parsing fails. For example, discount "42" with no store data
        // parses to 42, then parsing "" throws and iStoreId stays 0. For discount "abc", the first
        // parse throws, so both stay 0.
        try {
            iDiscountId = Integer.parseInt(discountId);
            iStoreId = Integer.parseInt(storeId);
        } catch(NumberFormatException ex) {
            // Let's log this exception type so it doesn't crash this operation
            Log.d("Redeem exception", "Discount ID or store ID was not an integer before redeem call");
        }

        String url = "";

        if(discount.getBarcodeData() != null) {
            url = discount.getBarcodeData().getUrl();
        }

        MaterialDialog md = RTAlertDialog.showLoading(getActivity(), "Loading URL...");
        // Latitude and longitude are sent as decimal strings from the tracker's current values.
        // The dialog and URL go to the callback along with this fragment.
        RTService.get().redeemDiscount(iDiscountId, iStoreId, Double.toString(gpsTracker.getLatitude()), Double.toString(gpsTracker.getLongitude()), 0, 0, new RedeemOnlineSubmitCallback(RedeemOnlineFragment.this,md,url));
    }

    private void disableButtons() {
        cancelButton.setClickable(false);
        goToUrlButton.setClickable(false);
        shareIcon.setClickable(false);
    }

    private void enableButtons() {
        cancelButton.setClickable(true);
        goToUrlButton.setClickable(true);
        shareIcon.setClickable(true);
    }

    private void shareDiscount(DiscountData data, String via, boolean ecouponNeeded) {
        // data.getStoreData() must be non-null, because the message, subject and logo all read
        // from it.
        String message = "Check out this discount at " + data.getStoreData().getName() + ": " + data.getDescription() + "!";
        String subject = data.getStoreData().getName() + " Discount on ExampleDeals";
        String url = data.getUrl();
        String logo = data.getStoreData().getLogo();

        // Email and SMS receive the discount URL appended to the message text. Facebook and
        // Twitter receive it as a separate argument. An unrecognised channel name does nothing.
        switch(via) {
            case "email":
                shareHandler.shareViaEmail(subject, message + " " + data.getUrl(), ecouponNeeded);
                break;
            case "sms":
                shareHandler.shareViaSMS(message + " " + data.getUrl(), ecouponNeeded);
                break;
            case "facebook":
                shareHandler.shareViaFacebook(message, subject, url, logo, ecouponNeeded);
                break;
            case "twitter":
                shareHandler.shareViaTwitter(message + " @exampledeals", logo, url, ecouponNeeded);
                break;
            default: break;
        }
    }

    /**
     * Static accessors used by the listener and callback classes.
     */
    public static DiscountData getDiscount(RedeemOnlineFragment fragment) {
        return fragment.discount;
    }

    public static RTGPSTracker getGpsTracker(RedeemOnlineFragment fragment) {
        return fragment.gpsTracker;
    }

    public static RedeemOnlineFragment.RedeemOnlineHandler getHandler(RedeemOnlineFragment fragment) {
        return fragment.handler;
    }

    /**
     * Entry point for outside classes to start the same redeem flow as the URL button, including
     * disabling the buttons.
     */
    public static void redeem(RedeemOnlineFragment fragment) {
        fragment.redeemDiscount();
    }

    /**
     * Re-enables the cancel, URL and share controls that redeemDiscount disabled.
     */
    public static void restoreButtons(RedeemOnlineFragment fragment) {
        fragment.enableButtons();
    }

    public static void shareDiscount(RedeemOnlineFragment fragment, DiscountData data, String via, boolean ecouponNeeded) {
        fragment.shareDiscount(data, via, ecouponNeeded);
    }

    /**
     * Implemented by the host. goToUrl receives the barcode URL when no barcode exists, and cancel
     * runs when the user taps the not-now button.
     */
    public interface RedeemOnlineHandler {
            void goToUrl(String url);
            void cancel();
        }
}
