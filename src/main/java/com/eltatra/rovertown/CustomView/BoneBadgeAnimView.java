/*
 * Plays a short badge animation: a translucent box fades in, an icon spins and bounces in, a label
 * slides up into place, and then icon and label fade away. animate stores the icon, label and
 * finish listener, resets every view to its hidden start state and fades in the box with a
 * listener attached to that fade. showBadge and hideBadge hold the later stages, and the static
 * helpers at the end expose them and the three views to code outside the class. onFinishInflate
 * must have run before animate, because it binds the views and builds the bounce animator that
 * every run reuses.
 */
package com.eltatra.rovertown.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.R;

import unnamed.BoneBadgeAnimListener;
import unnamed.BoneBadgeEndListener;
import unnamed.BoneBadgeFadeOutListener;
import unnamed.BoneBadgeFadeUpdater;
import unnamed.BoneBadgeScaleListener;

/**
 * This view contains the animations to show a bone badge on the screen with a message and an icon
 */
public class BoneBadgeAnimView extends RelativeLayout {

    private LinearLayout badgeContainer;

    private ImageView badgeIcon;
    private TextView badgeText;

    /**
     * Set on every animate call; it is public so code outside the class can reach the caller's
     * listener.
     */
    public AnimationFinishListener finishListener;

    private BounceInterpolator bounceInterpolator;

    /**
     * Built once in onFinishInflate and started again by each showBadge.
     */
    private ValueAnimator bounceAnimator;

    private int iconRes;
    private String badgeLabel;

    public BoneBadgeAnimView(Context context) {
        super(context);

    }

    public BoneBadgeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BoneBadgeAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        this.badgeContainer = (LinearLayout) findViewById(R.id.badge_container);
        this.badgeIcon = (ImageView) findViewById(R.id.badge_icon);
        this.badgeText = (TextView) findViewById(R.id.badge_text);

//*****************************************************************************
//  		    		    CREATE BOUNCE ANIMATION
//*****************************************************************************
        this.bounceInterpolator = new BounceInterpolator();

        // Runs from 0 to 1 over 600 ms on a bounce curve, and BoneBadgeScaleListener receives each
        // value.
        this.bounceAnimator = ValueAnimator.ofFloat(0, 1);

        bounceAnimator.setDuration(600);

        bounceAnimator.setInterpolator(bounceInterpolator);

        bounceAnimator.addUpdateListener(new BoneBadgeScaleListener(BoneBadgeAnimView.this));

        bounceAnimator.setRepeatMode(ValueAnimator.RESTART);

        bounceAnimator.addListener(new BoneBadgeAnimListener(BoneBadgeAnimView.this));

    }

//*****************************************************************************
//  		    		    ANIMATING THE BONEBADGE VIEW
//*****************************************************************************

    //This method starts the animation and takes in a finish listener
    public void animate(@DrawableRes int iconRes, String badgeLabel, AnimationFinishListener finishListener) {

        // The box fade set up below starts 500 ms after this call and ends at 620 ms, at 0.35
        // alpha.
        this.finishListener = finishListener;

        // Icon and label are stored before resetBadge because resetBadge reads them from these
        // fields.
        this.iconRes = iconRes;

        this.badgeLabel = badgeLabel;

        //Reset the badge animation state
        resetBadge();

        //Animate in the background box surrounding the spinning bone with a little delay to it
        badgeContainer.animate()
                .alpha(0.35f)
                .setDuration(120)
                .setStartDelay(500)
                .setListener(new BoneBadgeEndListener(this));
    }

    //*****************************************************************************
//  		    		    HELPER METHODS
//*****************************************************************************

    private void showBadge() {
        //*****************************************************************************
//  		    		    ANIMATE THE BONE
//*****************************************************************************

        badgeIcon.animate()
                .alpha(1f)
                .rotationBy(360)
                .setDuration(189)
                .setStartDelay(0)
                .setListener(null);

        // Read when showBadge starts; before the text has been laid out, getHeight returns 0, so
        // the slide distance would be zero.
        float height = badgeText.getHeight();

        ValueAnimator textAnimator = ValueAnimator.ofFloat(0, 1);

        textAnimator.setDuration(300);

        // With the 150 ms delay, the text stage ends 450 ms after showBadge starts, while the 189
        // ms spin ends first and the 600 ms bounce ends last.
        textAnimator.setStartDelay(150);

        textAnimator.addUpdateListener(new BoneBadgeFadeUpdater(BoneBadgeAnimView.this, height));

        //Run the bounce, and badge text translation animation
        bounceAnimator.start();
        textAnimator.start();
    }

    /**
     * Icon and text both wait 300 ms and then take 300 ms, so both are gone 600 ms after this
     * call; only the text fade carries a listener, BoneBadgeFadeOutListener.
     */
    private void hideBadge() {
        //*****************************************************************************
//  		    		    DISAPPEAR THE BONE ANIMATED
//*****************************************************************************
        badgeIcon.animate()
                .alpha(0f)
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(300)
                .setStartDelay(300)
                .setListener(null);
//*****************************************************************************
//  		    			DISAPPEAR THE TEXT
//*****************************************************************************
        badgeText.animate()
                .alpha(0f)
                .setDuration(300)
                .setStartDelay(300)
                .setListener(new BoneBadgeFadeOutListener(BoneBadgeAnimView.this));
    }

//*****************************************************************************
//  		    		        RESETS
//*****************************************************************************

    private void resetBadge() {
        //Reset the badge container
        badgeContainer.setAlpha(0);
        //Reset the icon state
        badgeIcon.setAlpha(0f);
        badgeIcon.setVisibility(View.VISIBLE);
        // With scale 0 and alpha 0, the icon shows nothing even though it is marked VISIBLE.
        badgeIcon.setScaleY(0f);
        badgeIcon.setScaleX(0f);
        badgeIcon.setImageResource(iconRes);
        //Reset the text state
        badgeText.setText(badgeLabel);
        badgeText.setAlpha(0f);
        // Shifts the text down by its own height, so a 40 px tall label starts 40 px below its
        // resting place.
        badgeText.setTranslationY(badgeText.getHeight());
        badgeText.setVisibility(View.VISIBLE);
    }

//*****************************************************************************
//  		    		        GETTERS
//*****************************************************************************

    public static ImageView getBadgeIcon(BoneBadgeAnimView boneBadgeAnimView) {
        return boneBadgeAnimView.badgeIcon;
    }

    /**
     * Run the hide and show stages for callers outside the class.
     */
    public static void hideBadgeFor(BoneBadgeAnimView boneBadgeAnimView) {
        boneBadgeAnimView.hideBadge();
    }

    public static void showBadgeFor(BoneBadgeAnimView boneBadgeAnimView) {
        boneBadgeAnimView.showBadge();
    }

    public static TextView getBadgeText(BoneBadgeAnimView boneBadgeAnimView) {
        return boneBadgeAnimView.badgeText;
    }

    public static LinearLayout getBadgeContainer(BoneBadgeAnimView boneBadgeAnimView) {
        return boneBadgeAnimView.badgeContainer;
    }
}
