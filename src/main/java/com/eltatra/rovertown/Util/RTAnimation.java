/*
 * Static helpers that start view animations (height resize, vertical move, fade out and fade in),
 * measure views under chosen width limits, and swap RelativeLayout position rules. Each animation
 * comes in two forms that differ only in how the end is reported: the first hands a Handler to its
 * animation listener, and the "2" form hands a listener object. The animation is started on the
 * view right away, so the caller must be on the UI thread. The measure helpers overwrite the
 * view's measured size until the next layout pass.
 */
package com.eltatra.rovertown.Util;

import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.eltatra.rovertown.Listener.AnimationFinishListener;

import unnamed.ResizeHeightAnimation;
import unnamed.ViewShowAnimationListener;
import unnamed.MessageOnAnimationEndListener;
import unnamed.ResizeHeightAnimationAlt;
import unnamed.AnimationFinishNotifier;
import unnamed.MessageOnAnimationEndListenerAlt;
import unnamed.AnimationOffsetListener;
import unnamed.HideAnimationListener;
import unnamed.HideFinishAnimationListener;
import unnamed.ShowAnimationListener;

public class RTAnimation {

    public static void animateExpand(View v, int fromHeight, int toHeight, long duration, Handler running) {
        // When the heights are equal, no animation starts and no listener is attached, so a caller
        // waiting on the Handler gets nothing for this call.
        if (fromHeight != toHeight) {
            Animation anim = new ResizeHeightAnimation(
                    fromHeight, toHeight, v);

            anim.setDuration(duration);
            anim.setAnimationListener(new MessageOnAnimationEndListener(running));
            v.startAnimation(anim);
        }
    }

    public static void animateExpand2(View v, int fromHeight, int toHeight, long duration, AnimationFinishListener listener) {
        if (fromHeight != toHeight) {
            Animation anim = new ResizeHeightAnimationAlt(fromHeight, toHeight, v);
            anim.setDuration(duration);
            anim.setAnimationListener(new AnimationFinishNotifier(listener));
            v.startAnimation(anim);
        }
    }

    public static void animateMove(View v, int fromY, int toY, long offset, long duration, Handler running) {
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, fromY, toY);
        // A zero offset is already the default, so the call is only made when a delay is wanted.
        if (offset != 0) {
            anim.setStartOffset(offset);
        }
        anim.setDuration(duration);
        // Fill-after keeps the final translation drawn once the animation ends. View animations
        // move only the drawing, not the layout bounds, so touch areas stay at the old position.
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new MessageOnAnimationEndListenerAlt(running));
        v.startAnimation(anim);
    }

    public static void animateMove2(View v, int fromY, int toY, long offset, long duration, AnimationFinishListener listener) {
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, fromY, toY);
        if (offset != 0) {
            anim.setStartOffset(offset);
        }
        anim.setDuration(duration);
        anim.setFillAfter(true);
        // Unlike animateMove, this form does not call setFillEnabled, and its listener is given
        // the view and the target toY.
        anim.setAnimationListener(new AnimationOffsetListener(v, toY, listener));
        v.startAnimation(anim);
    }

    public static void animateFadeOut(View v, long duration, Handler running) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setAnimationListener(new HideAnimationListener(v, running));
        v.startAnimation(anim);
    }

    public static void animateFadeOut2(View v, long duration, AnimationFinishListener listener) {
        // The view is forced visible first so that a hidden view is drawn while it fades.
        // animateFadeOut skips this step.
        v.setVisibility(View.VISIBLE);
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setAnimationListener(new HideFinishAnimationListener(v, listener));
        v.startAnimation(anim);
    }

    public static void animateFadeIn(View v, long duration, Handler running) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setAnimationListener(new ShowAnimationListener(v, running));
        v.startAnimation(anim);
    }

    public static void animateFadeIn2(View v, long duration, AnimatorListenerAdapter listener) {
        // As in animateFadeOut2, the view is made visible before the alpha runs from 0 to 1,
        // otherwise a GONE or INVISIBLE view would stay unseen.
        v.setVisibility(View.VISIBLE);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setAnimationListener(new ViewShowAnimationListener(v, listener));
        v.startAnimation(anim);
    }

    public static int getMeasuredHeight(View v, int leftOffset, int rightOffset) {
        // Width is capped AT_MOST at the device width minus both offsets, and height is
        // UNSPECIFIED, so the result is the height after wrapping. For example, a 1080 px device
        // with offsets of 40 and 40 caps the width at 1000.
        v.measure(
                View.MeasureSpec.makeMeasureSpec((RTLayoutHelper.getDeviceSize().x - leftOffset - rightOffset), View.MeasureSpec.AT_MOST), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    public static int getMeasuredWidthNoBounds(View v) {
        // Both specs are UNSPECIFIED, so the view reports its natural size with no wrapping limit.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }

    public static int getMeasuredHeightNoBounds(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    public static int getMeasuredWidthBoundByParentWidth(View v, View parentView) {
        // The parent must already be laid out, because getWidth is 0 before that. For example, a
        // parent 720 wide with 16 padding on each side caps the child at 688.
        v.measure(
                View.MeasureSpec.makeMeasureSpec((parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight()), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        return v.getMeasuredWidth();
    }

    public static void alignBottom(View v, int parentID) {
        // The cast requires the view to sit in a RelativeLayout, otherwise it throws
        // ClassCastException. An anchor of 0 clears BELOW so that it cannot compete with
        // ALIGN_BOTTOM.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, 0);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, parentID);
        v.setLayoutParams(params);
    }

    /**
     * This mirrors alignBottom: ALIGN_BOTTOM is cleared with anchor 0 before BELOW is set, and
     * setLayoutParams asks for a new layout.
     */
    public static void moveBelow(View v, int parentID) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
        params.addRule(RelativeLayout.BELOW, parentID);
        v.setLayoutParams(params);
    }

    public static int[] getPaddingHelper(View v) {
        int[] padding_array = new int[4];
        padding_array[0] = v.getPaddingLeft(); //left
        padding_array[1] = v.getPaddingTop(); //top
        padding_array[2] = v.getPaddingRight(); //right
        padding_array[3] = v.getPaddingBottom(); //bottom
        return padding_array;
    }
}
