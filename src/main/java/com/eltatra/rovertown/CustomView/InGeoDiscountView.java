/*
 * Shows one discount at the user's location: banner, store logo and name, description, tags, fine
 * print and one of three action areas, which are the redeem button, a used or expired label, or a
 * reminder row. setUpView fills the views from a DiscountData, chooses the action area from the
 * discount's statistics in setUpLockout, and sets click listeners on the redeem button, the
 * reminder row and the redeem label. The redeem button's background cycles between two colours
 * through a ValueAnimator stored as a tag on the button under the key R.id.redeem_button, and the
 * attach and detach callbacks restart and cancel it. Static accessors at the end expose the
 * discount, ids, tracker, the save call and the lockout step to code outside the class.
 */
package com.eltatra.rovertown.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTAnimation;
import com.eltatra.rovertown.Util.RTGPSTracker;

import unnamed.ColorCycleAnimatorListener;
import unnamed.ColorFadeUpdateListener;
import unnamed.InGeoNotHereClickListener;
import unnamed.InGeoRedeemClickListener;
import unnamed.InGeoReminderClickListener;
import unnamed.InGeoReminderResultListener;
import unnamed.InGeoTimerListener;

/**
 * Custom View that is inflated and displays information about a discount
 */
public class InGeoDiscountView extends RelativeLayout {

    //Has a bunch of elements that it has to set up when a new discount is introduced
    //*****************************************************************************
//  		    		         VIEWS
//*****************************************************************************

    private SmartImageView bannerImage;

    private SmartImageView logoImage;

    private TextView storeNameText;

    private TextView descriptionText;

    private Button redeemButton;

    private TagsView tagsView;

    private TextView usedText;

    private LinearLayout usedLayout;

    private LinearLayout finePrintLayout;

    private LinearLayout notThereLayout;

    private ImageView usedIcon;

    private ImageView reminderIcon;

    private TextView reminderText;

    private TextView finePrintText;

    //Used to enable scrolling on discount body
    private TextView finePrintScroll;

    private TextView redeemLabel;

    private DiscountData discount;

    private RTGPSTracker gpsTracker;

    /**
     * Parsed from the store's id string only when isIntegerStoreID holds; otherwise it keeps its
     * earlier value, which is 0 for a new view.
     */
    private int storeId;

    /**
     * Same rule as storeId, using isIntegerID on the discount.
     */
    private int discountId;

    private AddTickerHandler tickerHandler;

//*****************************************************************************
//  		    		        CONSTRUCT
//*****************************************************************************

    public static final long COLOR_ANIM_TIME1 = 450L;
    public static final long COLOR_ANIM_TIME2 = 550L;


    //Inflated constructors
    public InGeoDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InGeoDiscountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        this.bannerImage = (SmartImageView) findViewById(R.id.discount_banner);
        this.logoImage = (SmartImageView) findViewById(R.id.discount_logo);
        this.storeNameText = (TextView) findViewById(R.id.store_name);
        this.descriptionText = (TextView) findViewById(R.id.meta_data);
        this.redeemButton = (Button) findViewById(R.id.redeem_button);
        this.notThereLayout = (LinearLayout) findViewById(R.id.reminder_layout);
        this.reminderIcon = (ImageView) findViewById(R.id.reminder_icon);
        this.reminderText = (TextView) findViewById(R.id.reminder_text);
        this.usedLayout = (LinearLayout) findViewById(R.id.used_layout);
        this.usedIcon = (ImageView) findViewById(R.id.used_icon);
        this.usedText = (TextView) findViewById(R.id.used_text);
        this.tagsView = (TagsView) findViewById(R.id.tags);
        this.finePrintLayout = (LinearLayout) findViewById(R.id.fine_print_layout);
        this.finePrintText = (TextView) findViewById(R.id.fine_print);
        this.finePrintScroll = (TextView) findViewById(R.id.fine_print_scroll);
        this.redeemLabel = (TextView) findViewById(R.id.redeem_label);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks up the colour animator under its key. It restarts only if it exists, is not
        // already running and the button is visible, so a view re-attached with the button hidden
        // stays still.
        Object anim = redeemButton.getTag(R.id.redeem_button);
        if (anim instanceof ValueAnimator && !((ValueAnimator) anim).isStarted()
                && redeemButton.getVisibility() == View.VISIBLE) {
            ((ValueAnimator) anim).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Object anim = redeemButton.getTag(R.id.redeem_button);
        // Cancelling stops the infinite animator while the view is off screen; after cancel,
        // isStarted is false, which lets the attach check above start it again.
        if (anim instanceof ValueAnimator) {
            ((ValueAnimator) anim).cancel();
        }
        super.onDetachedFromWindow();
    }

//*****************************************************************************
//  		    		    SET THE POSITION OF THE VIEW
//*****************************************************************************

    //Sets up the view and attaches click listeners to view items
    public void setUpView(DiscountData discount, RTGPSTracker tracker, @NonNull InGeoDiscountView.InGeoHandler clickHandler, @NonNull AddTickerHandler tickerHandler) {
        //Save the passed in discountData
        this.discount = discount;
        this.gpsTracker = tracker;
        this.tickerHandler = tickerHandler;

        // A null discount is logged and a toast is shown, but the click listeners below are still
        // set in either case.
        if (discount == null) {

            Crashlytics.logException(new Throwable("discountData was null"));
            Toast.makeText(getContext(), "Problem loading discount, try again later", Toast.LENGTH_SHORT).show();

        } else {
            if (discount.isIntegerID()) {
                this.discountId = Integer.parseInt(discount.getId());
            }

            // Missing store data leaves the logo, name and store id untouched, logs the problem
            // and shows a toast, yet the banner, text and lockout below are still filled.
            if (this.discount.getStoreData() != null) {
                setUpLogo(this.discount.getStoreData().getLogo());
                this.storeNameText.setText(discount.getStoreData().getName());
                if (discount.isIntegerStoreID())
                    this.storeId = Integer.parseInt(discount.getStoreData().getId());
            } else {
                Crashlytics.logException(new Throwable("storeData was null"));
                Toast.makeText(getContext(), "Problem loading discount, try again later", Toast.LENGTH_SHORT).show();
            }

            setUpBanner(discount.getBannerURL());

            this.descriptionText.setText(discount.getDescription());

//*****************************************************************************
//  		    		    STATE MANAGEMENT SETTINGS
//*****************************************************************************
            setUpTagsView(discount.getStatisticsData());

            setUpFinePrint(discount.getFinePrintText());

            StatisticsData data = discount.getStatisticsData();

            // The reminder row's text and icon follow whether the user already saved the discount.
            setUpReminderUI(this.discount.isUserSaved());

            setUpLockout(data);
        }

        this.redeemButton.setOnClickListener(
                //This is going to be called when the user clicks the redeem button
                new InGeoRedeemClickListener(this, tracker, clickHandler)
        );

        this.notThereLayout.setOnClickListener(
                //This is going to be called if the user clicks to say they aren't there or to remind them to redeem the discount
                new InGeoReminderClickListener(this, tracker)
        );

        this.redeemLabel.setOnClickListener(
                new InGeoNotHereClickListener(this, discount, tracker, clickHandler)
        );
    }

    private void setUpBanner(String url) {

        // The placeholder goes in first so an earlier banner never stays behind, and it remains
        // when the URL is null or empty.
        bannerImage.setImageResource(R.drawable.sponsored_ad_background);

        if (url != null && !url.isEmpty()) {
            this.bannerImage.setImageUrl(url);
        }

    }

    private void setUpLogo(String url) {

        // Same pattern as setUpBanner, with the sponsored banner drawable as the logo placeholder.
        logoImage.setImageResource(R.drawable.sponsored_banner);

        if (url != null && !url.isEmpty()) {
            this.logoImage.setImageUrl(url);
        }
    }

    /**
     * Turns statistics into the action area. Example: not used with time state 2 gives no lockout,
     * so the redeem button shows and animates. A time state other than 2 with a start still in the
     * future gives the reminder row. Used with the start already past gives the used label.
     */
    private void setUpLockout(StatisticsData data) {

        // Without statistics, the discount is treated as locked but not far away, so the used
        // layout shows the expired text, and the tags view is hidden.
        if (data == null) {

            setUpUsedState(false, 0);

            setUpRedeemState(true, false);

            Crashlytics.logException(new Throwable("StatisticsData was null"));

        } else {
            // One timestamp serves both time checks, so they judge the same instant.
            long now = System.currentTimeMillis();

            boolean used = data.isLockedOutFromUse();

            // Any time state other than 2 counts as a lockout.
            boolean rageLockout = data.getLockedOutFromTimeState(now) != 2;

            boolean lockout = used || rageLockout;

            // farAway is true only when some lockout applies and the converted start lies after
            // now.
            boolean farAway = (rageLockout || used) && (data.getConvertedStart() > now);

            setUpUsedState(used, data.getMaxLimit());

            setUpRedeemState(lockout, farAway);
        }

        //Go through and set the state of the tags view
        setUpTagsView(data);

    }

    private void setUpTagsView(StatisticsData data) {

        if (data != null) {
            this.tagsView.setUpView(data, new InGeoTimerListener(this), tickerHandler);
        } else {

            this.tagsView.setVisibility(View.GONE);

        }

    }

    private void setUpUsedState(boolean used, int times) {

        // Examples: not used, or a limit of 0, gives "DISCOUNT HAS EXPIRED" without the icon; used
        // with a limit of 1 gives "USED"; a limit of 3 gives "USED 3 TIMES". The count comes from
        // getMaxLimit.
        if (!used || times == 0) {
            usedText.setText("DISCOUNT HAS EXPIRED");
            usedIcon.setVisibility(View.GONE);

        } else {

            usedIcon.setVisibility(View.VISIBLE);

            if (times == 1)
                usedText.setText("USED");
            else
                usedText.setText("USED " + Integer.toString(times) + " TIMES");

            //Should user the correct phrase for the times it's been used
        }
    }

    private void setUpFinePrint(String fineText) {

        if (fineText == null || fineText.isEmpty()) {

            finePrintLayout.setVisibility(View.GONE);

        } else {

            finePrintLayout.setVisibility(View.VISIBLE);

            // Forcing 3 lines makes the first measurement the height of three lines, whatever text
            // is currently set.
            finePrintText.setLines(3);

            float threeLineHeight = RTAnimation.getMeasuredHeight(
                    finePrintText, finePrintText.getPaddingLeft(), finePrintText.getPaddingRight()
            );

            // The line limits are lifted before the real text goes in, so the second measurement
            // is the full text height.
            finePrintText.setLines(0);

            finePrintText.setMinLines(0);

            finePrintText.setMaxLines(Integer.MAX_VALUE);

            finePrintText.setText(fineText);

            float textHeight = RTAnimation.getMeasuredHeight(finePrintText, finePrintText.getPaddingLeft(), finePrintText.getPaddingRight());

            // Text shorter than three lines shows in the static view, and three lines or more
            // moves it to the scrolling view; for example, two lines stay static and five lines
            // scroll.
            if (textHeight < threeLineHeight) {

                finePrintText.setVisibility(View.VISIBLE);

                finePrintScroll.setVisibility(View.GONE);

            } else {
                //This view will hold the information and give the text a scroll movement method
                finePrintScroll.setText(fineText);

                // The movement method lets the text scroll inside the view.
                finePrintScroll.setMovementMethod(new ScrollingMovementMethod());

                finePrintText.setVisibility(View.GONE);

                finePrintScroll.setVisibility(View.VISIBLE);
            }
        }
    }

//*****************************************************************************
//  		    	         COLOR ANIM
//*****************************************************************************

    public static void infiniteAnimateViewBackground(final View bg, int firstColor, int secondColor, long animSpeed, long pauseTime) {

        // Both colours are converted to HSV, and the update listener gets them together with the
        // hsvFinal array.
        float[] hsv1 = new float[3];
        float[] hsv2 = new float[3];
        float[] hsvFinal = new float[3];

        Color.colorToHSV(firstColor, hsv1);
        Color.colorToHSV(secondColor, hsv2);

        // Any animator already stored under the key on this view is cancelled first, so repeated
        // calls leave one running animator rather than several.
        Object previous = bg.getTag(R.id.redeem_button);
        if (previous instanceof ValueAnimator) {
            ((ValueAnimator) previous).cancel();
        }

        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);

        anim.setDuration(animSpeed);
        // Runs first → second → first without end. The animator is kept as a keyed tag on the view.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);

        anim.addUpdateListener(new ColorFadeUpdateListener(hsvFinal, hsv1, hsv2, bg));

        // ColorCycleAnimatorListener receives the sweep length and the pause time.
        anim.addListener(new ColorCycleAnimatorListener(animSpeed, pauseTime));

        // Stored under R.id.redeem_button whatever view bg is; this is the key the attach and
        // detach callbacks read.
        bg.setTag(R.id.redeem_button, anim);
        anim.start();

    }

//*****************************************************************************
//  		    		    STATE MANAGEMENT METHODS
//*****************************************************************************

    private void setUpRedeemState(boolean lockedOut, boolean tooFarAway) {

        // Three outcomes: locked and far away shows only the reminder row, locked and near shows
        // only the used layout, and unlocked shows only the redeem button and starts its colour
        // cycle.
        if (lockedOut) {

            if (tooFarAway) {

                redeemButton.setVisibility(View.GONE);
                usedLayout.setVisibility(View.GONE);
                notThereLayout.setVisibility(View.VISIBLE);

            } else {

                //Set the disabled state UI
                redeemButton.setVisibility(View.GONE);
                usedLayout.setVisibility(View.VISIBLE);
                notThereLayout.setVisibility(View.GONE);

            }

        } else {

            //Set the redeem button state
            redeemButton.setVisibility(View.VISIBLE);
            usedLayout.setVisibility(View.GONE);
            notThereLayout.setVisibility(View.GONE);

            //*****************************************************************************
//  		    		        ANIMATE HERE
//*****************************************************************************

            int color1 = getResources().getColor(R.color.dark_yellow);
            int color2 = getResources().getColor(R.color.main_orange);
            // Cycles between dark yellow and main orange, 450 ms per sweep, with 550 ms passed as
            // the pause.
            InGeoDiscountView.infiniteAnimateViewBackground(redeemButton, color1, color2, COLOR_ANIM_TIME1, COLOR_ANIM_TIME2);
//*****************************************************************************
        }

    }

    /**
     * When saved, the icon shows with "Reminder set"; otherwise the icon is hidden and the prompt
     * text is shown.
     */
    public void setUpReminderUI(boolean saved) {
        if (saved) {

            reminderIcon.setVisibility(View.VISIBLE);
            reminderText.setText("Reminder set");

        } else {

            reminderIcon.setVisibility(View.GONE);
            reminderText.setText("Remind me to use this");

        }
    }

//*****************************************************************************
//  		    		        GETTERS
//*****************************************************************************

    public View getRedeemView() {
        return redeemButton;
    }

//*****************************************************************************
//  		    		    REDIRECT CALLBACKS
//*****************************************************************************

    private void saveDiscount(float lng, float lat, String tag) {
        // Sends the opposite of the current saved flag, so a saved discount is unsaved and an
        // unsaved one is saved. It needs the discount and its store data to be non-null, and it
        // passes longitude before latitude.
        RTService.saveDiscount(!discount.isUserSaved(), discount.getId(), discount.getStoreData().getId(),
                lng, lat, getContext(), new InGeoReminderResultListener(InGeoDiscountView.this, tag));
    }

    public static DiscountData getDiscount(InGeoDiscountView inGeoDiscountView) {
        return inGeoDiscountView.discount;
    }

    /**
     * Forwards to saveDiscount; the geoMethod string becomes the tag handed to
     * InGeoReminderResultListener.
     */
    public static void saveDiscountAt(InGeoDiscountView inGeoDiscountView, float lng, float lat, String geoMethod) {
        inGeoDiscountView.saveDiscount(lng, lat, geoMethod);
    }

    public static void applyLockout(InGeoDiscountView inGeoDiscountView, StatisticsData statsData) {
        inGeoDiscountView.setUpLockout(statsData);
    }

    public static RTGPSTracker getGpsTracker(InGeoDiscountView inGeoDiscountView) {
        return inGeoDiscountView.gpsTracker;
    }

    public static int getStoreId(InGeoDiscountView inGeoDiscountView) {
        return inGeoDiscountView.storeId;
    }

    public static int getDiscountId(InGeoDiscountView inGeoDiscountView) {
        return inGeoDiscountView.discountId;
    }

    /**
     * onViewRedeem receives the discount to redeem, and onNotThere takes no arguments.
     */
    public interface InGeoHandler {
        public void onViewRedeem(DiscountData discount);

        public void onNotThere();
    }
}
