/*
 * A FrameLayout that animates its own appearance and removal. summon sets the view transparent and
 * zero-height, then runs a ValueAnimator from 0 up to the height RTAnimation reports for it; an
 * update listener applies each value and an end listener carries on. dismiss runs an alpha fade
 * from 1 to 0 whose listener receives the finish callback. All four durations default to 300 ms
 * and can be changed by setters. fadeInTime and condenseTime are read only through the static
 * getters, which serve those listener classes.
 */
package com.eltatra.rovertown.ListItem;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.eltatra.rovertown.Util.RTAnimation;

import unnamed.SummonFadeAnimationListener;
import unnamed.SummonDismissAnimationListener;
import unnamed.SummonDismissHeightUpdateListener;

public class SummonDismissItem extends FrameLayout {

    private long fadeInTime = 300;
    private long expandTime = 300;
    private long fadeOutTime = 300;
    private long condenseTime = 300;

    /**
     * Used by the no-argument dismiss and summon. They are null until set and are passed on as is.
     */
    private SummonDismissItem.DismissFinishListener dismissListener;
    private SummonDismissItem.SummonFinishListener summonListener;


    public SummonDismissItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SummonDismissItem(Context context) {
        super(context);
    }

    public SummonDismissItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFadeOutTime(long fadeOutTime){
        this.fadeOutTime = fadeOutTime;
    }

    public void setCondenseTime(long condenseTime){
        this.condenseTime = condenseTime;
    }

    public void setFadeInTime(long fadeInTime) {
        this.fadeInTime = fadeInTime;
    }

    public void setExpandTime(long expandTime) {
        this.expandTime = expandTime;
    }

    protected void setUpView() {
        setVisibility(VISIBLE);
    }

    public void setDismissFinishListener(SummonDismissItem.DismissFinishListener listener) {
        dismissListener = listener;
    }

    public void setSummonFinishListener(SummonDismissItem.SummonFinishListener listener) {
        summonListener = listener;
    }

    public void dismiss() {
        dismiss(dismissListener);
    }

    /**
     * The duration is read when the call is made, so a later setFadeOutTime does not change a fade
     * already running. This view is passed to the listener twice.
     */
    public void dismiss(SummonDismissItem.DismissFinishListener listener) {
        AlphaAnimation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnim.setDuration(fadeOutTime);
        fadeOutAnim.setAnimationListener(new SummonDismissAnimationListener(this, this, listener));
        this.startAnimation(fadeOutAnim);
    }

    public void summon() {
        summon(summonListener);
    }

    /**
     * Alpha and height are zeroed before the animator starts so the first frame does not show the
     * card at full height. getLayoutParams must not be null, so the view needs layout params, for
     * example from a parent, before summoning.
     */
    public void summon(SummonDismissItem.SummonFinishListener listener) {
        this.setAlpha(0.0f);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = 0;
        this.setLayoutParams(params);

        // The end value comes from RTAnimation.getMeasuredHeight given this view and its left and
        // right padding. For example, with a measured 240 and expandTime 300, the animator emits
        // ints from 0 to 240 over 300 ms.
        ValueAnimator summonAnimator = ValueAnimator.ofInt(0, RTAnimation.getMeasuredHeight(this, getPaddingLeft(), getPaddingRight()));
        summonAnimator.setDuration(expandTime);
        summonAnimator.addUpdateListener(new SummonDismissHeightUpdateListener(this, this));
        summonAnimator.addListener(new SummonFadeAnimationListener(this, listener));
        summonAnimator.start();
    }

    /**
     * Read through these static getters by the listener classes. They have no instance getter.
     */
    public static long getFadeInTime(SummonDismissItem summonDismissItem) {
        return summonDismissItem.fadeInTime;
    }

    public static long getCondenseTime(SummonDismissItem summonDismissItem) {
        return summonDismissItem.condenseTime;
    }

    /**
     * Callbacks fired once the dismiss or summon sequence has finished.
     */
    public interface DismissFinishListener {
        void onDismissFinish();
    }

    public interface SummonFinishListener {
        void onSummonFinish();
    }
}
