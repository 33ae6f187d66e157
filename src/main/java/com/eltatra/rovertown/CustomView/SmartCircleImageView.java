/*
 * Draws the RTSmartImageView content clipped to a circle centred in the view, whose diameter is
 * the shorter side.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * RTSmartImageView drawn inside a circle that fills the smaller side of the view, for profile and
 * badge pictures.
 */
public class SmartCircleImageView extends RTSmartImageView {

    private final Path clipPath = new Path();

    public SmartCircleImageView(Context context) {
        super(context);
    }

    public SmartCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 200 by 100 view gets radius 50 centred at (100, 50), touching top and bottom. The path
        // is reset each draw because the size can change, and the clip is set before super.onDraw
        // so pixels outside the circle are dropped.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
