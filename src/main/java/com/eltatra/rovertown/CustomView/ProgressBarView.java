/*
 * Builds a two-part horizontal bar from two ImageViews added in code, sized only through
 * LinearLayout weights that add up to 100. The constructors read the starting split from XML.
 * setPercentageFilled later replaces both weights and records the value that getProgress returns.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltatra.rovertown.R;

/**
 * Horizontal bar split by layout weights out of 100. The filled image takes weight p and the empty
 * one takes 100 - p. In XML, p starts from android:progress.
 */
public class ProgressBarView extends LinearLayout {
    private ImageView filledBar;
    private ImageView emptyBar;
    
    /**
     * Written only by setPercentageFilled. The starting value read from XML is not stored here, so
     * getProgress returns 0 until that method runs.
     */
    private int progress; 

    public ProgressBarView(Context context) {
        super(context);
        initViews(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        int filled = 0;

        if (attrs != null) {
            filled = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "progress", 0);
            attrs.getAttributeResourceValue(1, 0);
        }

        filledBar = new ImageView(context);
        filledBar.setBackgroundResource(R.drawable.roundcornerprogressfilled);
        // Zero width plus a weight lets LinearLayout share the bar's width by weight. A progress
        // of 30 gives the filled part 30/100 of the width and the empty part the other 70.
        LayoutParams filledParam = new LayoutParams(0, LayoutParams.MATCH_PARENT, filled);
        filledBar.setLayoutParams(filledParam);

        emptyBar = new ImageView(context);
        LayoutParams emptyParam = new LayoutParams(0, LayoutParams.MATCH_PARENT, 100 - filled);
        emptyBar.setLayoutParams(emptyParam);

        addView(filledBar);
        addView(emptyBar);
    }

    public void setPercentageFilled(int percentage) {
        progress = percentage;

        // New layout params replace the old ones on both children. Both weights must change
        // together so they keep adding up to 100.
        LayoutParams filledParam = new LayoutParams(0, LayoutParams.MATCH_PARENT, percentage);
        filledBar.setLayoutParams(filledParam);
        filledBar.invalidate();

        LayoutParams emptyParam = new LayoutParams(0, LayoutParams.MATCH_PARENT, 100 - percentage);
        emptyBar.setLayoutParams(emptyParam);
        emptyBar.invalidate();
    }

    public int getProgress() {
        return progress;
    }
    
	/**
	 * Sets the image drawn inside the filled part, on top of its rounded background.
	 */
	public void setForegroundRes(int resId) {
		filledBar.setImageResource(resId);
	}
}
