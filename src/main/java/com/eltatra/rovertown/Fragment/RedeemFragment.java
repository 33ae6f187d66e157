/*
 * Shows one discount for redemption: its barcode or text value, when this redeem happens, how long
 * ago it was last redeemed, and accept, decline, order and call actions, then sends the redeem or
 * a report to the REST service. newInstance fills the fields: discount, GPS tracker, local user,
 * creation time and callbacks. onCreateView builds the layout once and attaches the listener
 * classes from the unnamed package, which reach the private working methods through the public
 * static accessors. For tap-to-redeem discounts, onResume locks the buttons under an overlay until
 * onBeaconTap, while the fragment is resumed, unlocks them. Rotating to landscape hides the
 * toolbar, locks the buttons and shows the user's student ID, and portrait reverses this.
 */
package com.eltatra.rovertown.Fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.google.zxing.WriterException;
import com.eltatra.rovertown.CustomView.RedeemHeaderView;
import com.eltatra.rovertown.Dialog.NotAcceptedDialogView;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.BarcodeData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.ThirdParty.Zxing.BarcodeEncoder;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTBeaconConsumer.BeaconTapConsumer;
import com.eltatra.rovertown.Util.RTEnums.ToolbarType;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTImageUtil;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.Beacon;

import unnamed.RedeemAcceptClickListener;
import unnamed.RedeemBackClickListener;
import unnamed.RedeemBluetoothDialogCallback;
import unnamed.RedeemCallPhoneClickListener;
import unnamed.RedeemFinishCallback;
import unnamed.RedeemNotAcceptedClickListener;
import unnamed.RedeemNotAcceptedHandler;
import unnamed.RedeemOrderOnlineClickListener;
import unnamed.RedeemOutOfGeoDoneClickListener;
import unnamed.RedeemSubmitCallback;
import unnamed.RedeemSupportTicketCallback;

public class RedeemFragment extends AnimationListenerFragment implements BeaconTapConsumer {
    private View rootView;
    private TextView redeemDateText;
    private TextView lastRedeemText;
    private Button phoneButton;
    private Button orderButton;
    private Button redeemButton;
    private Button callButton;
    private Button declineButton;
    private Button acceptButton;
    private RelativeLayout overlay;
    private LinearLayout outGeoLayout;
    private LinearLayout redeemedLayout;
    private LinearLayout inGeoLayout;
    private RelativeLayout barcodeLayout;
    private TextView textLayout;
    private ImageView barcodeImage;
    private TextView barcodeText;
    private TextView valueText;
    private DiscountData discount;
    private UserData userData;
    private ImageView studentIdImage;
    private RelativeLayout studentIdContainer;
    private LinearLayout studentIdLayout;

    /**
     * Milliseconds since the epoch, taken when newInstance ran; it is both the displayed redeem
     * time and the "now" for the last-redeemed difference.
     */
    private long createdTime;
    /**
     * Supplied by the caller; it selects the analytics event in onCreateView and, with the
     * discount's geo exception, the layout in updateRedeemLayout.
     */
    private boolean outOfGeo;
    /**
     * Set in onCreateView from the discount, and false when there is no discount.
     */
    private boolean tapToRedeem;
    /**
     * Set to true by the first accepted beacon tap; nothing in this class resets it.
     */
    private boolean beaconRedeemed;
    /**
     * True between onResume and onPause, so beacon taps are ignored while the fragment is not in
     * front.
     */
    private boolean resumed;
    private RTGPSTracker gpsTracker;
    private ToolbarHandler toolbarHandler;
    private RedeemFragmentHandler handler;

    /**
     * The local user's data is read once here, so the student ID shown on rotation comes from the
     * user as they were at creation.
     */
    public static RedeemFragment newInstance(DiscountData discount,
                                             @NonNull RTGPSTracker gpsTracker,
                                             boolean isOutOfGeo,
                                             @Nullable ToolbarHandler toolbarHandler,
                                             @NonNull RedeemFragmentHandler handler) {
        RedeemFragment fragment = new RedeemFragment();

        fragment.discount = discount;
        fragment.gpsTracker = gpsTracker;
        fragment.userData = RTSharedPreferenceHelper.getLocalUser().getUserData();
        fragment.createdTime = System.currentTimeMillis();
        fragment.outOfGeo = isOutOfGeo;
        fragment.toolbarHandler = toolbarHandler;
        fragment.handler =  handler;

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        outstate.putBoolean("destroyed", true);
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a tracker, the location-unknown layout is returned and none of the view fields
        // are bound.
        if (gpsTracker == null) {
            //exception case
            return inflater.inflate(R.layout.discount_location_unknown, container, false);
        } else {
            //logs
            if (!outOfGeo) {
                FlurryAgent.logEvent("ui redeem_ingeo view");
            } else {
                FlurryAgent.logEvent("ui redeem_outofgeo view");
            }

            // Recomputed on each view creation; a null discount gives false.
            tapToRedeem = discount != null && discount.getTapToRedeem();
            // isInGeoRange returns true only when the discount and its store data are non-null, so
            // the store id lookup in this branch has both.
            if(isInGeoRange(gpsTracker.getLatitude(), gpsTracker.getLongitude(), discount)) {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("store_id", discount.getStoreData().getId());

                FlurryAgent.logEvent("user_child_redeem", paramsMap);
            } else {
                FlurryAgent.logEvent("user_unconfirmed_redeem");
            }

            // The full layout is inflated and wired only once; later calls return the cached
            // rootView.
            if (rootView == null) {
                // Inflate the layout for this fragment
                rootView = inflater.inflate(R.layout.fragment_mv_redeemstandard, container, false);

                // With no discount, the error is shown and the layout is returned with its view
                // fields unbound.
                if (discount == null) {
                    RTAlertDialog.showErrorAlert("Discount not found", getContext());
                    return rootView;
                }

                // Set up views
                studentIdContainer = (RelativeLayout) rootView.findViewById(R.id.mv_student_id_container);
                studentIdLayout = (LinearLayout) rootView.findViewById(R.id.mv_student_id_layout);
                studentIdImage = (ImageView) rootView.findViewById(R.id.mv_student_id_image);

                RedeemHeaderView header = (RedeemHeaderView) rootView.findViewById(R.id.mv_discount_details_header);
                header.setUpView(discount);

                barcodeLayout = (RelativeLayout) rootView.findViewById(R.id.mv_discount_barcode);
                barcodeImage = (ImageView) rootView.findViewById(R.id.mv_discount_barcode_iv);
                barcodeText = (TextView) rootView.findViewById(R.id.mv_discount_barcode_tv);
                textLayout = (TextView) rootView.findViewById(R.id.mv_discount_text_layout);
                valueText = (TextView) rootView.findViewById(R.id.mv_discount_value);
                redeemDateText = (TextView) rootView.findViewById(R.id.mv_redeem_date);
                lastRedeemText = (TextView) rootView.findViewById(R.id.mv_lastredeemed_date);
                overlay = (RelativeLayout) rootView.findViewById(R.id.mv_redeem_overlay);
                redeemButton = (Button) rootView.findViewById(R.id.mv_back);
                inGeoLayout = (LinearLayout) rootView.findViewById(R.id.mv_redeem_ingeo_layout);
                outGeoLayout = (LinearLayout) rootView.findViewById(R.id.simple_discount_no);
                redeemedLayout = (LinearLayout) rootView.findViewById(R.id.mv_redeemed_layout);

                declineButton = (Button) rootView.findViewById(R.id.mv_decline);
                acceptButton = (Button) rootView.findViewById(R.id.mv_accept);
                callButton = (Button) rootView.findViewById(R.id.mv_call);
                orderButton = (Button) rootView.findViewById(R.id.mv_order_online);
                phoneButton = (Button) rootView.findViewById(R.id.mv_order_phone);

                // These calls use the views found above and must stay after the findViewById
                // block; updateRedeemLayout also attaches the call, phone and order listeners.
                showBarcode(discount.getBarcodeData());
                showRedeemDate(createdTime);
                showLastRedeemed(createdTime, discount.getLastRedeemTime());
                updateRedeemLayout(outOfGeo, discount.isGeoException());

                // Each listener receives this fragment and calls back through the static accessors
                // below.
                acceptButton.setOnClickListener(new RedeemAcceptClickListener(this));
                declineButton.setOnClickListener(new RedeemNotAcceptedClickListener(this));
                redeemButton.setOnClickListener(new RedeemBackClickListener(this));
            }

            return rootView;
        }
    }

    /**
     * Null until onCreateView has bound the full layout.
     */
    public View getButtonAccepted() {
        return acceptButton;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if(toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(ToolbarType.Pushed, "Redeem");
        }

        // An unconfirmed tap-to-redeem discount locks the action buttons, fixes the orientation
        // and covers the screen with the overlay. Otherwise the buttons are unlocked and rotation
        // follows the sensor.
        if(tapToRedeem && !beaconRedeemed) {
            disableButtons();
            // The button wired to RedeemBackClickListener is clickable only while the overlay is
            // shown.
            redeemButton.setClickable(true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            overlay.setVisibility(View.VISIBLE);
        } else {
            enableButtons();
            redeemButton.setClickable(false);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            overlay.setVisibility(View.GONE);
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter gives null on devices without Bluetooth, which counts here as
        // disabled.
        boolean bluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();

        // The Bluetooth prompt appears on every resume while a beacon tap is still needed and
        // Bluetooth is off; RedeemBluetoothDialogCallback handles the answer.
        if (tapToRedeem && !beaconRedeemed && !bluetoothEnabled) {
            RTAlertDialog.getNormalStyleDialog(getActivity())
                    .content(R.string.proposition_giveaccess)
                    .positiveText(R.string.proposition_giveaccess_yes)
                    .negativeText(R.string.proposition_giveaccess_no)
                    .callback(new RedeemBluetoothDialogCallback(this))
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // While paused, the orientation is fixed regardless of the tap-to-redeem state.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape turns the screen into an ID display: the toolbar is hidden, the buttons are
        // locked and the student ID container is shown. Orientations other than landscape and
        // portrait change nothing.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //log
            FlurryAgent.logEvent("ui redeem_ingeo rotate landscape");

            if(toolbarHandler != null) {
                toolbarHandler.onToolbarStateChange(ToolbarType.None, "Redeem");
            }
            // Disable buttons.
            disableButtons();

            // A card image that RTImageUtil does not treat as an S3 image shows studentIdLayout.
            // Null userData, or an S3 image, instead loads the local "student_id" file into
            // studentIdImage.
            if(userData != null && !RTImageUtil.isAmazonS3Image(userData.getUserCardImage())) {
                studentIdLayout.setVisibility(View.VISIBLE);
                studentIdImage.setVisibility(View.INVISIBLE);
            } else {
                studentIdLayout.setVisibility(View.INVISIBLE);
                studentIdImage.setVisibility(View.VISIBLE);

                File localS3Image = new File(RTFileHelper.getRovertownS3ImageDirectory(), "student_id");
                // If the local file is missing, the user gets a short toast, and the container is
                // still made visible below.
                if(localS3Image.exists()) {
                    RTImageUtil.setImageFromFilePath(studentIdImage, localS3Image.getAbsolutePath());
                } else {
                    Log.d("Student Id", "Incorrect state: The file should exist locally but does not");
                    Toast.makeText(getActivity(), "Failed to load student ID, try restarting the app or uploading a new photo", Toast.LENGTH_SHORT).show();
                }
            }
            studentIdContainer.setVisibility(View.VISIBLE);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //log
            FlurryAgent.logEvent("ui redeem_ingeo rotate portrait");

            if(toolbarHandler != null) {
                toolbarHandler.onToolbarStateChange(ToolbarType.Pushed, "Redeem");
            }
            // Portrait unlocks the buttons and hides the ID container again.
            enableButtons();
            studentIdContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void showBarcode(BarcodeData barcodeData) {
        // The six listed formats are drawn as a bitmap; "text" and any unrecognised format show
        // the raw value as text. A missing barcode, or one whose exists flag is false, hides both
        // the barcode and the value, and leaves textLayout as it was.
        if(barcodeData != null && barcodeData.getExists()) {
            switch (barcodeData.getEncodeFormat()) {
                case "upc_a":
                case "upc_e":
                case "ean_8":
                case "ean_13":
                case "code_128":
                case "qr_code": {
                    // getDimension returns pixels as a float, and the cast truncates it.
                    int width = (int) getResources().getDimension(R.dimen.mv_barcode_width);
                    int height = (int) getResources().getDimension(R.dimen.mv_barcode_height);

                    BarcodeEncoder encoder = new BarcodeEncoder(
                            barcodeData.getValue(),
                            null,
                            "TEXT_TYPE",
                            barcodeData.getEncodeFormat(),
                            width,
                            height);
                    try {
                        // If encoding throws, the error message is shown and every visibility is
                        // left unchanged.
                        Bitmap barcodeBitmap = encoder.encodeAsBitmap();
                        barcodeImage.setImageBitmap(barcodeBitmap);
                        barcodeText.setText(barcodeData.getValue());

                        barcodeLayout.setVisibility(View.VISIBLE);
                        textLayout.setVisibility(View.GONE);
                        valueText.setVisibility(View.GONE);
                    } catch (IllegalArgumentException | WriterException e) {
                        RTAlertDialog.showErrorAlert(e.getMessage(), getActivity());
                    }
                    break;
                }

                case "text":
                default: {
                    valueText.setText(barcodeData.getValue());

                    barcodeLayout.setVisibility(View.GONE);
                    textLayout.setVisibility(View.VISIBLE);
                    valueText.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            barcodeLayout.setVisibility(View.GONE);
            valueText.setVisibility(View.GONE);
        }
    }

    /**
     * A zero time hides the label. Otherwise it reads as month/day/year "at" a 12-hour time with
     * an AM/PM marker, in the device's default time zone and locale.
     */
    private void showRedeemDate(long createdTime) {
        if (createdTime == 0) {
            redeemDateText.setVisibility(View.GONE);
        } else {
            Date date = new Date(createdTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

            String dateString = dateFormat.format(date);
            String timeString = timeFormat.format(date);

            redeemDateText.setText(dateString + " at " + timeString);
            redeemDateText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * createdTime is in milliseconds and lastRedeem is in seconds, and a zero in either hides the
     * label. For example, a difference of 5,400,000 ms gives 90 minutes, 1 hour and 0 days, which
     * reaches the day check and reads "1 hour ago".
     */
    private void showLastRedeemed(long createdTime, long lastRedeem) {
        if (createdTime == 0 || lastRedeem == 0) {
            lastRedeemText.setVisibility(View.GONE);
            return;
        }

        long lastRedeemMilis = (createdTime-(lastRedeem * 1000)); //convert to miliseconds from seconds.
        // A last redeem later than createdTime gives a negative difference and hides the label.
        if (lastRedeemMilis < 0) {
            lastRedeemText.setVisibility(View.GONE);
            return;
        }


        // TimeUnit conversions truncate, so 119 minutes gives 1 hour.
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(lastRedeemMilis);
        long diffHours = TimeUnit.MILLISECONDS.toHours(lastRedeemMilis);
        long diffDays = TimeUnit.MILLISECONDS.toDays(lastRedeemMilis);

        String timeDiff = "at an unknown time";

        if(diffMinutes < 1) {
            timeDiff = "less than a minute ago";
        } else if (diffHours < 1) {
            if (diffMinutes == 1) {
                timeDiff = "1 minute ago";
            } else {
                timeDiff = Long.toString(diffMinutes) + " minutes ago";
            }
        } else if (diffDays < 1) {
            if (diffHours == 1) {
                timeDiff = "1 hour ago";
            } else {
                timeDiff = Long.toString(diffHours) + " hours ago";
            }
        } else if (diffDays < 30) {
            if (diffDays==1) {
                timeDiff = "1 day ago";
            } else {
                timeDiff = Long.toString(diffDays) + " days ago";
            }
        } else if (diffDays >= 30 && diffDays < 364) {
            timeDiff = "over a month ago";
        } else if (diffDays >= 364) {
            timeDiff = "over a year ago";
        }

        lastRedeemText.setText("Last redeemed " + timeDiff);
        lastRedeemText.setVisibility(View.VISIBLE);
    }

    private void redeemDiscount(boolean accepted, final RedeemFinishCallback callback) {
        // Buttons are locked before the request; enableButtonsFor lets a listener unlock them
        // again.
        disableButtons();

        if (discount != null) {
            // Stored as whole seconds in an int, the same unit showLastRedeemed multiplies by
            // 1000.
            discount.setLastRedeemTime((int)(System.currentTimeMillis()/1000L));
        }

        if(accepted) {
            FlurryAgent.logEvent("user_redeem_accepted");
        } else {
            FlurryAgent.logEvent("user_redeem_not_accepted");
        }

        int discountId = 0;
        int storeId = 0;
        String discountIdString = discount.getId();
        String storeIdString = "";

        if (discount.getStoreData() != null) {
            storeIdString = discount.getStoreData().getId();
        }

        // Both ids are parsed in one try. For example, discount "42" with no store data parses 42,
        // then fails on "" and leaves storeId at 0. If the discount id fails first, the store id
        // is never parsed and stays 0.
        try {
            discountId = Integer.parseInt(discountIdString);
            storeId = Integer.parseInt(storeIdString);
        }
        catch (NumberFormatException nfe) {
            Log.d("Redeem exception", "Discount ID or store ID was not an integer before redeem call");
        }

        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();
        // The range check uses the position at the moment of redeeming, and both flags are sent as
        // 1 or 0.
        int inRange = isInGeoRange(latitude, longitude, discount) ? 1 : 0;
        int isAccepted = accepted ? 1 : 0;
        //launch progress dialog
        MaterialDialog dialog = RTAlertDialog.showLoading(getContext(), "Redeeming...");
        // The loading dialog and the caller's callback are passed to RedeemSubmitCallback along
        // with this fragment.
        RTService.get().redeemDiscount(
            discountId,
            storeId,
            Double.toString(latitude),
            Double.toString(longitude),
            inRange,
            isAccepted,
            new RedeemSubmitCallback(this, dialog, callback)
        );
    }

    /**
     * A full-screen, no-title dialog with a fade animation lists the reasons from the
     * notaccepted_reasons array. The handler receives both this fragment and the dialog instance.
     */
    private void showNotAcceptedDialog() {
        Dialog notAcceptedDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = notAcceptedDialog.getWindow();
        window.setWindowAnimations(R.style.image_fade_animation);

        NotAcceptedDialogView notAcceptedDialogView = (NotAcceptedDialogView)LayoutInflater.from(getContext()).inflate(R.layout.activity_dialog_notaccepted, null);
        notAcceptedDialogView.setUpView(getResources().getStringArray(R.array.notaccepted_reasons), new RedeemNotAcceptedHandler(this, notAcceptedDialog));

        notAcceptedDialog.setContentView(notAcceptedDialogView);
        notAcceptedDialog.show();
    }

    /**
     * Only a discount that is both out of range and marked as a geo exception shows the redeemed
     * layout. Every other combination shows both the in-geo and out-of-geo layouts.
     */
    private void updateRedeemLayout(boolean out, boolean geoException) {
        if(!out || !geoException) {
            inGeoLayout.setVisibility(View.VISIBLE);
            outGeoLayout.setVisibility(View.VISIBLE);
            redeemedLayout.setVisibility(View.GONE);
        } else {
            inGeoLayout.setVisibility(View.GONE);
            outGeoLayout.setVisibility(View.GONE);
            redeemedLayout.setVisibility(View.VISIBLE);
        }

        callButton.setOnClickListener(new RedeemOutOfGeoDoneClickListener(this));

        String phoneNumber = discount.getOrderPhone();
        // A missing or empty phone number or order URL hides its button, but the listener is
        // attached either way.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            phoneButton.setVisibility(View.GONE);
        }
        phoneButton.setOnClickListener(new RedeemCallPhoneClickListener(this));

        final String orderUrl = discount.getOrderUrl();
        if (orderUrl == null || orderUrl.isEmpty()) {
            orderButton.setVisibility(View.GONE);
        }
        orderButton.setOnClickListener(new RedeemOrderOnlineClickListener(this, orderUrl));
    }

    /**
     * The store's latitude and longitude and the discount's geoRange arrive as strings, and a
     * parse failure leaves the value at 0. A geoRange of 0 can never exceed a distance, so the
     * result is then false. For example, a distance of 0.4 with a geoRange of "0.5" returns true.
     */
    private boolean isInGeoRange(double lat, double longitude, DiscountData discount) {
        if(discount != null && discount.getStoreData() != null && gpsTracker != null) {

            double latStore = 0;
            double longStore = 0;

            if(discount.getStoreData() != null) {

                String latString = discount.getStoreData().getLatitude();
                String longString = discount.getStoreData().getLongitude();

                // Both coordinates are parsed in one try, so a bad latitude leaves the longitude
                // unparsed at 0.
                try {
                    latStore = Double.parseDouble(latString);
                    longStore = Double.parseDouble(longString);
                } catch (NumberFormatException nfe) {
                    Log.d("Redeem exception", "Stores lat or long were not a double");
                }
            }

            double geoRange = 0;
            String geoRangeString = discount.getGeoRange();

            try {
                geoRange = Double.parseDouble(geoRangeString);
            } catch (NumberFormatException nfe) {
                Log.d("Redeem exception", "Store's geoRange is not a double");
            }

            // All four coordinates are narrowed to float before the distance is computed.
            double distance = RTGPSTracker.mileDistanceFrom(
                    new Float(lat),
                    new Float(longitude),
                    new Float(latStore),
                    new Float(longStore)
            );
            return distance < geoRange;
        } else {
            return false;
        }
    }

    /**
     * Only clickability changes; the back button is handled separately in onResume.
     */
    private void disableButtons() {
        acceptButton.setClickable(false);
        declineButton.setClickable(false);
        orderButton.setClickable(false);
        phoneButton.setClickable(false);
        callButton.setClickable(false);
    }

    private void enableButtons() {
        acceptButton.setClickable(true);
        declineButton.setClickable(true);
        orderButton.setClickable(true);
        phoneButton.setClickable(true);
        callButton.setClickable(true);
    }

    /**
     * When the discount or its store data is missing, the matching id is sent as null. The dialog
     * goes to RedeemSupportTicketCallback with this fragment.
     */
    private void reportDiscount(String reason, DiscountData discount, float latitude, float longitude, Dialog dialog) {
        String discount_id = discount != null ? discount.getId() : null;
        String store_id = discount != null && discount.getStoreData()!= null ? discount.getStoreData().getId() : null;

        RTService.get().reportDiscount(
            "",
            reason,
            "",
            store_id, discount_id,
            latitude,
            longitude,
            new RedeemSupportTicketCallback(this, dialog));
    }

    /**
     * These static accessors let the listener and callback classes in the unnamed package reach
     * private members of a given fragment.
     */
    public static RedeemFragmentHandler getHandler(RedeemFragment redeemFragment) {
        return redeemFragment.handler;
    }

    public static void reportDiscountFor(RedeemFragment redeemFragment, String reason, DiscountData discount, float latitude, float longitude, Dialog dialog) {
        redeemFragment.reportDiscount(reason, discount, latitude, longitude, dialog);
    }

    public static void redeemDiscountFor(RedeemFragment redeemFragment, boolean accepted, RedeemFinishCallback callback) {
        redeemFragment.redeemDiscount(accepted, callback);
    }

    public static void showNotAcceptedDialogFor(RedeemFragment redeemFragment) {
        redeemFragment.showNotAcceptedDialog();
    }

    public static void enableButtonsFor(RedeemFragment redeemFragment) {
        redeemFragment.enableButtons();
    }
    public static DiscountData getDiscount(RedeemFragment redeemFragment) {
        return redeemFragment.discount;
    }
    public static RTGPSTracker getGpsTracker(RedeemFragment redeemFragment) {
        return redeemFragment.gpsTracker;
    }

    /**
     * Synchronized, so concurrent taps cannot both pass the check. The first tap while resumed on
     * a tap-to-redeem discount sets beaconRedeemed and returns true, and every later tap returns
     * false.
     */
    @Override
    public synchronized boolean onBeaconTap(Beacon beaconCode) {
        if(!beaconRedeemed && tapToRedeem && resumed) {

            beaconRedeemed = true;

            Map<String, String> paramsMap = new HashMap<>();
            boolean hasDiscount = discount != null;
            boolean hasStoreData = false;

            if(discount.getStoreData() != null) {
                hasStoreData = true;
            }

            // The non-short-circuit & gives the same result here because both operands are plain
            // booleans.
            if(hasDiscount & hasStoreData) {
                paramsMap.put("store_id", discount.getStoreData().getId());
                paramsMap.put("store_name", discount.getStoreData().getName());
            }

            //log
            FlurryAgent.logEvent("user_beacon_redeem", paramsMap);

            // The tap is confirmed by a 1000 ms vibration, after which the overlay is removed, the
            // buttons are unlocked and rotation follows the sensor.
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for one second
            v.vibrate(1000);

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            overlay.setVisibility(View.GONE);
            enableButtons();

            return true;
        }
        return false;
    }

    /**
     * Callbacks the host supplies through newInstance; the listener classes obtain them through
     * getHandler.
     */
    public interface RedeemFragmentHandler {
        void onOrderOnline(String orderUrl);
        void onReportFinish(boolean success);
        void onRedeemFinish(boolean success);
        void onBack();
    }
}
