/*
 * A rate-prompt card built on the summon/dismiss card. onFinishInflate caches its buttons, hint
 * text and three containers. setUpView then makes the card fully visible, logs a view event and
 * attaches a new click listener to every cached view. Those listeners get this item, and some also
 * get the handler or the dismiss-finish listener; they reach the containers and the fade animation
 * through the static accessors at the bottom. setUpView must run after inflation, because until
 * onFinishInflate runs the cached fields are null and the first setOnClickListener call would
 * throw.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;

import unnamed.RateDismissForeverListener;
import unnamed.RateDismissListener;
import unnamed.RateEnjoyNoFadeListener;
import unnamed.RateEnjoyNoListener;
import unnamed.RateFadeAnimationListener;
import unnamed.RateFeedbackNoListener;
import unnamed.RateFeedbackYesListener;
import unnamed.Rate5StarNoListener;
import unnamed.Rate5StarYesListener;

public class RateItem extends SummonDismissItem {

    private Button rateLaterButton;
    private Button rateNoButton;
    private Button rateYesButton;
    private Button feedbackButton;
    private Button skipButton;
    private Button closeButton;
    private TextView hintText;
    private ViewGroup mainLayout;
    private ViewGroup thanksLayout;
    private ViewGroup feedbackLayout;


    public RateItem(Context context) {
        super(context);
    }

    public RateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Alpha and visibility are reset first so a card left faded or hidden can be shown again. Each
     * call replaces every listener, so clicks always use the handler and dismiss-finish listener
     * passed most recently.
     */
    public void setUpView(int rateDismissCount, @NonNull RateItem.RateItemHandler handler, SummonDismissItem.DismissFinishListener dismissFinishListener) {
        setAlpha(1.0f);
        setVisibility(VISIBLE);

        FlurryAgent.logEvent("ui rate_prompt view");
        // One dismiss listener instance is shared by the two button listeners that take it. The
        // other listeners get dismissFinishListener directly.
        final RateDismissListener dismissListener = new RateDismissListener(this, dismissFinishListener);
        rateLaterButton.setOnClickListener(new RateEnjoyNoListener(this));
        rateNoButton.setOnClickListener(new RateEnjoyNoFadeListener(this));
        rateYesButton.setOnClickListener(new RateFeedbackNoListener(this, dismissListener));
        feedbackButton.setOnClickListener(new RateFeedbackYesListener(this, handler, dismissFinishListener));
        skipButton.setOnClickListener(new Rate5StarNoListener(this, dismissListener));
        closeButton.setOnClickListener(new Rate5StarYesListener(this, dismissFinishListener));
        hintText.setOnClickListener(new RateDismissForeverListener(this, dismissFinishListener));
        // The hint shows only from a count of 2 upward: a count of 0 or 1 hides it, and 2 or 3
        // shows it. GONE also removes its layout space, but its click listener is attached either
        // way.
        if (rateDismissCount >= 2) {
            hintText.setVisibility(VISIBLE);
        } else {
            hintText.setVisibility(GONE);
        }
    }

    /**
     * Runs once the inflated children exist. A missing id yields null here. A view of a different
     * class at one of these ids throws ClassCastException.
     */
    @Override
    public void onFinishInflate() {
        rateLaterButton = (Button) this.findViewById(R.id.but_rate_later);
        rateNoButton = (Button) this.findViewById(R.id.but_rate_no);
        rateYesButton = (Button) this.findViewById(R.id.but_rate_yes);
        feedbackButton = (Button) this.findViewById(R.id.but_rate_feedback);
        skipButton = (Button) this.findViewById(R.id.but_rate_skip);
        closeButton = (Button) this.findViewById(R.id.but_rate_close);
        hintText = (TextView) this.findViewById(R.id.txt_rate_hint);
        // The containers are cast to RelativeLayout but stored as ViewGroup, so the layout must
        // use RelativeLayout at these three ids.
        mainLayout = (RelativeLayout) findViewById(R.id.rate_main_container);
        thanksLayout = (RelativeLayout) findViewById(R.id.rate_thanks_container);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rate_feedback_container);
    }

    /**
     * Builds a new 300 ms fade from opaque to transparent on every call. fillAfter keeps the view
     * at alpha 0 once the animation ends instead of restoring it. removeFirstView is handed to the
     * animation listener unchanged.
     */
    private AlphaAnimation createFadeAnimation(boolean removeFirstView) {
        AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(300);
        fadeAnimation.setFillAfter(true);
        fadeAnimation.setAnimationListener(new RateFadeAnimationListener(this, removeFirstView));
        return fadeAnimation;
    }

    /**
     * These static accessors let the listener classes read this item's private views.
     * getFadeAnimation returns a new animation on each call.
     */
    public static ViewGroup getMainLayout(RateItem rateItem) {
        return rateItem.mainLayout;
    }

    public static AlphaAnimation getFadeAnimation(RateItem rateItem, boolean removeFirstView) {
        return rateItem.createFadeAnimation(removeFirstView);
    }

    public static ViewGroup getFeedbackLayout(RateItem rateItem) {
        return rateItem.feedbackLayout;
    }

    public static ViewGroup getThanksLayout(RateItem rateItem) {
        return rateItem.thanksLayout;
    }

    /**
     * Supplied to setUpView and passed only to the feedback button's listener.
     */
    public interface RateItemHandler {
        void leaveFeedBack();
    }
}
