/*
 * Turns an AbsListView's scroll callbacks into vertical distances for a ScrollListener. When a
 * touch scroll starts, it records the first visible row's index and edges. Each later onScroll
 * compares the new first row with that record, reports the difference, and then replaces the
 * record. When the list goes idle, reporting stops and onRelease fires.
 */
package com.eltatra.rovertown.CustomView;

import android.view.View;
import android.widget.AbsListView;

public class ListScrollDistanceCalculator implements AbsListView.OnScrollListener {

    /**
     * Optional; when null, distances are still computed but not delivered.
     */
    private ListScrollDistanceCalculator.ScrollListener scrollListener;

    /**
     * Record of the first visible row from the previous callback. It is refreshed after every
     * report, so each dy covers only the movement since the last call, not since the touch began.
     */
    private int lastFirstVisible;
    private int lastChildTop;
    private int lastChildBottom;
    private int lastChildHeight;

    /**
     * Set by a touch scroll and cleared only by idle. A fling state matches neither case, so
     * distances keep flowing through a fling until the list stops.
     */
    private boolean scrolling;

    public void setScrollListener(ListScrollDistanceCalculator.ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getCount() == 0) {
            return;
        }

        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                View firstChild = view.getChildAt(0);
                lastFirstVisible = view.getFirstVisiblePosition();
                lastChildTop = firstChild.getTop();
                lastChildBottom = firstChild.getBottom();
                lastChildHeight = firstChild.getHeight();
                scrolling = true;

                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;

                if (scrollListener != null) {
                    scrollListener.onRelease();
                }

                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount == 0 || !scrolling) {
            return;
        }

        int currentFirstVisible = firstVisibleItem;

        View firstChild = view.getChildAt(0);
        int childTop = firstChild.getTop();
        int childBottom = firstChild.getBottom();
        int childHeight = firstChild.getHeight();
        int dy;

        //common case
        if (currentFirstVisible == this.lastFirstVisible) {
            dy = childBottom - lastChildBottom;
        }
        //scrolled up
        else if (currentFirstVisible > this.lastFirstVisible) {
            // The new first row sits one row below the old one, so the old bottom (old top plus
            // height) stands in for its top. For example, an old top of -10 and height of 100 give
            // 90, and a new top of 60 then gives a dy of -30.
            lastChildTop += lastChildHeight;
            dy = childTop - lastChildTop;
        }
        //scrolled down
        else {
            // This mirrors the case above: the old top (old bottom minus height) stands in for the
            // new row's bottom. An old bottom of 90 and height of 100 give -10, so a new bottom of
            // 20 gives a dy of 30.
            lastChildBottom -= lastChildHeight;
            dy = childBottom - lastChildBottom;
        }

        if (scrollListener != null) {
            scrollListener.onScroll(dy);
        }

        this.lastChildTop = childTop;
        this.lastChildBottom = childBottom;
        this.lastChildHeight = childHeight;
        this.lastFirstVisible = firstVisibleItem;
    }

    public interface ScrollListener {
        void onScroll(float mDy);
        void onRelease();
    }
}
