/*
 * Draws a single icon as the header of a pull-to-refresh layout and animates it through the pull,
 * refresh and finish phases. While the user pulls, the icon's alpha follows the pull percentage;
 * when refreshing begins, the whole view spins without end, and when refreshing completes, the
 * spin is cancelled. setPtrFrameLayout must be called to register RefreshHeaderStartHook as the
 * frame's refresh-complete hook, and it also gives the reset animation its duration and listener.
 * onDraw scales the icon by mScale, which onUIReset puts back to 1 and which the static accessors
 * let outside code read and set.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.eltatra.rovertown.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import unnamed.RefreshHeaderAnimListener;
import unnamed.RefreshHeaderAnimation;
import unnamed.RefreshHeaderStartHook;

public class DiscountRefreshHeader extends View implements PtrUIHandler {

    private PtrFrameLayout mPtrFrame;

    private Drawable mDrawable;

    private Animation mRotateAnimation;
    /**
     * Created when the field initialisers run, before initAnimations; its 200 ms duration is only
     * set in setPtrFrameLayout.
     */
    private Animation mResetAnimation = new RefreshHeaderAnimation(this);

    private float mScale = 1;



    public DiscountRefreshHeader(Context context) {
        super(context);
        initAnimations(0, 0);
    }

    public DiscountRefreshHeader(Context context, float topOffset, float bottomOffset) {
        super(context);
        initAnimations(topOffset, bottomOffset);
    }

    public DiscountRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(0, 0);
    }

    public DiscountRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations(0, 0);
    }

    public void setPtrFrameLayout(PtrFrameLayout frame) {
        RefreshHeaderStartHook hook = new RefreshHeaderStartHook(this);

        mResetAnimation.setDuration(200);
        mResetAnimation.setAnimationListener(new RefreshHeaderAnimListener(this, hook));

        mPtrFrame = frame;
        mPtrFrame.setRefreshCompleteHook(
                //This is what get's called to reset the state of the refresh header after the refresh is complete
                //After the refresh header is completed we animate it back up off the screen.
                hook
        );
    }

    private void initAnimations(float topPadding, float bottomPadding) {
        this.mDrawable = getResources().getDrawable(R.drawable.pull_icon);
        // Places the rotation pivot on the icon's middle rather than the padded view's. For a 60
        // px icon with offsets 10 and 20, (30 + 10) / (60 + 30) is about 0.44. The halving is
        // integer division, so a 61 px icon also gives 30.
        float pivotY = ((mDrawable.getIntrinsicHeight() / 2) + topPadding) / (mDrawable.getIntrinsicHeight() + topPadding + bottomPadding);
        mRotateAnimation = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, pivotY);
        // One full turn every 2000 ms, repeated forever at constant speed because of the linear
        // interpolator.
        mRotateAnimation.setDuration(2000);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Redraws the view for changes to its own icon and leaves other drawables to the default
        // handling.
        if (drawable == mDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed to the icon height plus vertical padding, whatever the parent offers;
        // the width comes from the parent's spec.
        int heightSpec = MeasureSpec.makeMeasureSpec(mDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom(),
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int intrinsicHeight = this.mDrawable.getIntrinsicHeight();
        // Bounds are a square whose sides equal the icon's height, anchored at 0,0 before the
        // canvas is translated in onDraw.
        this.mDrawable.setBounds(0, 0, intrinsicHeight, intrinsicHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        Rect bounds = mDrawable.getBounds();
        // Centres the icon horizontally: a 400 px wide view with a 60 px icon and no padding draws
        // it at x = 170.
        canvas.translate(getPaddingLeft() + (getMeasuredWidth() - mDrawable.getIntrinsicWidth()) / 2, getPaddingTop());
        //Draw the image on the canvas at it's set scale and location
        canvas.scale(mScale, mScale, bounds.exactCenterX(), bounds.exactCenterY());
        mDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }


//*****************************************************************************
//  		    		    ANDROID PTR
//*****************************************************************************

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mScale = 1.0f;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        startAnimation(mRotateAnimation);

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mRotateAnimation.cancel();
        // reset after cancel returns the rotation to its start, so the next refresh begins from 0
        // degrees.
        mRotateAnimation.reset();
    }

    //Is called while the view is being pulled down, custom decoration is given for it
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The pull percent is capped at 1, so a half pull gives alpha 127 and any pull past full
        // gives 255; the alpha only changes in the prepare state.
        float scale = Math.min(1.0f, ptrIndicator.getCurrentPercent());
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            this.mDrawable.setAlpha((int) (scale * 255.0F));
            invalidate();
        }
    }

    public static float getScale(DiscountRefreshHeader refreshHeader) {
        return refreshHeader.mScale;
    }

    public static float setScale(DiscountRefreshHeader refreshHeader, float scale) {
        return refreshHeader.mScale = scale;
    }

    public static Drawable getDrawable(DiscountRefreshHeader refreshHeader) {
        return refreshHeader.mDrawable;
    }

    public static Animation getResetAnimation(DiscountRefreshHeader refreshHeader) {
        return refreshHeader.mResetAnimation;
    }
}
