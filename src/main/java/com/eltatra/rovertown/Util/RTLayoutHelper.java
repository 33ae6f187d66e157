package com.eltatra.rovertown.Util;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class RTLayoutHelper {

    /**
     * Screen size in pixels: x is the width, y the height.
     */
    public static Point getDeviceSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
