/*
 * Shows one sponsored discount as a banner with an image, two text lines and an arrow, and reloads
 * it on request. setUpView stores the discount handler, starts the first load and sets the click
 * listener. loadDiscount dims the container, blocks clicks, shows the progress bar and asks the
 * handler for a discount with a SponsoredDiscountCallback. While the view is detached, a load is
 * only marked pending, and onAttachedToWindow runs it once the view is back. The static accessors
 * at the end expose the stored discount, the container, the progress bar and the fill step setUpUI
 * to code outside the class.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Handler.GetSponsoredDiscountHandler;
import com.eltatra.rovertown.Model.SponsoredDiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTAlertDialog;

import unnamed.BannerAdClickListener;
import unnamed.SponsoredDiscountCallback;

/**
 * This view shows Sponsored Discounts
 * Shows an image, a message, a sponsored text and an arrow
 */
public class BannerAdView extends RelativeLayout {

    private SmartImageView adImage;

    private TextView messageText;

    private TextView subjectText;

    private ImageView arrowImage;

    private ProgressBar progressBar;

    private RelativeLayout container;

    /**
     * Guards updateSponsoredDiscount only; setUpView loads regardless of it.
     */
    private boolean autoUpdate = true;

    private SponsoredDiscountData sponsoredData;

    private GetSponsoredDiscountHandler clickHandler;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        this.adImage = (SmartImageView) findViewById(R.id.ad_image);
        // The field messageText holds the view with id ad_subject_text and subjectText holds
        // ad_sponsored_text; setUpUI writes the message into the first and the subject into the
        // second.
        this.messageText = (TextView) findViewById(R.id.ad_subject_text);
        this.subjectText = (TextView) findViewById(R.id.ad_sponsored_text);
        this.arrowImage = (ImageView) findViewById(R.id.ad_arrow);
        this.progressBar = (ProgressBar) findViewById(R.id.banner_progress_bar);
        this.container = (RelativeLayout) findViewById(R.id.banner_container);
    }

    //*****************************************************************************
//  		    		    UPDATING THE ACTUAL VIEW
//*****************************************************************************

    public void setUpView(final GetSponsoredDiscountHandler handler, final BannerAdView.SponsoredClickHandler clickHandler) {

        // The field named clickHandler holds the discount loader; the SponsoredClickHandler
        // parameter is handed only to the click listener below.
        this.clickHandler = handler;

        loadDiscount(this.clickHandler);

        this.setOnClickListener(
                //This is going to be called when the user clicks on the actual ad content
                new BannerAdClickListener(this, clickHandler)
        );
    }

    /**
     * Reached through applyDiscount. It never stores the discount itself, so the id check compares
     * against whatever setSponsoredData last stored.
     */
    private void setUpUI(SponsoredDiscountData discount) {

        // A null discount shows an error and is logged, and the views keep their old content.
        // Otherwise the views are filled when nothing is stored yet or the id differs from the
        // stored discount. The same discount again leaves them as they are.
        if (discount == null) {

            RTAlertDialog.showErrorAlert("Problem loading sponsored discount.", getContext());

            Crashlytics.logException(new Throwable("Sponsored discount was null"));

        } else if (this.sponsoredData == null || discount.getId() != this.sponsoredData.getId()) {

//*****************************************************************************
//  		    		    SET THE IMAGE
//*****************************************************************************
            if (discount.getImage() == null || discount.getImage().isEmpty())
                this.adImage.setImageResource(R.drawable.sponsored_banner);

            else
                this.adImage.setImageUrl(discount.getImage());

//*****************************************************************************
//  		    		   SET UP THE SUBJECT TEXT
//*****************************************************************************

            this.messageText.setText(discount.getMessage());

            this.subjectText.setText(discount.getSubject());

            // Both text lines share one text colour, while the arrow takes its own colour as a
            // background.
            this.messageText.setTextColor(discount.getTextColorInt());

            this.subjectText.setTextColor(discount.getTextColorInt());

            this.arrowImage.setBackgroundColor(discount.getArrowColorInt());
//*****************************************************************************
        }
    }

//*****************************************************************************
//  		    		   LOADING THE ACTUAL DATA
//*****************************************************************************

    public void updateSponsoredDiscount() {
        if (this.autoUpdate) {
            // Uses the handler stored by setUpView, so setUpView has to run before this or the
            // handler is null.
            loadDiscount(clickHandler);
        }

    }

    private void loadDiscount(GetSponsoredDiscountHandler handler) {
        // attached starts true, so a load requested right after inflation, before the first
        // attach, runs at once rather than being deferred.
        if (attached) {
            this.container.setAlpha(0.5f);

            this.setClickable(false);

            this.progressBar.setVisibility(VISIBLE);

            handler.getSponsoredDiscount(new SponsoredDiscountCallback(this, this));
        } else
            pendingUpdate = true;
    }

    //*****************************************************************************
//  		    		    LIFECYCLE STATE
//*****************************************************************************

    private boolean attached = true;

    /**
     * A single flag, so any number of loads requested while detached collapse into one load on the
     * next attach.
     */
    private boolean pendingUpdate = false;

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        // Set before the pending load runs, so loadDiscount takes the attached branch instead of
        // deferring again.
        this.attached = true;

        if (pendingUpdate) {
            pendingUpdate = false;
            loadDiscount(clickHandler);
        }

        super.onAttachedToWindow();
    }

    public static SponsoredDiscountData getSponsoredData(BannerAdView bannerAdView) {
        return bannerAdView.sponsoredData;
    }

    public static void applyDiscount(BannerAdView bannerAdView, SponsoredDiscountData discount) {
        bannerAdView.setUpUI(discount);
    }

    public static boolean setAutoUpdate(BannerAdView bannerAdView, boolean autoUpdate) {
        // Returns the value just assigned.
        return bannerAdView.autoUpdate = autoUpdate;
    }

    public static RelativeLayout getContainer(BannerAdView bannerAdView) {
        return bannerAdView.container;
    }

    public static SponsoredDiscountData setSponsoredData(BannerAdView bannerAdView, SponsoredDiscountData discount) {
        return bannerAdView.sponsoredData = discount;
    }

    public static ProgressBar getProgressBar(BannerAdView bannerAdView) {
        return bannerAdView.progressBar;
    }

    /**
     * Receives the discount the user tapped.
     */
    public interface SponsoredClickHandler {
        public void onClick(SponsoredDiscountData discount);
    }
}
