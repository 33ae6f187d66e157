package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose paging can be turned off. Used to lock the left/right
 * scrolling.
 */
public class LockableViewPager extends ViewPager {
    // Paging is enabled by default
    private boolean pagingEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, the pager reports every touch as unhandled, so swipes do not move
        // pages.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here also keeps the pager from taking drags away from its children.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Disables or enables the paging on the ViewPager.
     *
     * @param paging true if enabled, false if disabled.
     */
    public void setPagingEnabled(boolean paging) {
        this.pagingEnabled = paging;
    }
}
