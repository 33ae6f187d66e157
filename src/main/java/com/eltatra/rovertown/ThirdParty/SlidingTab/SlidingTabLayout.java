/*
 * Builds one TextView per pager page inside a SlidingTabStrip that fills this horizontal scroll
 * view, and scrolls so the current tab stays in view. setViewPager rebuilds the tabs and installs
 * a SlidingTabPageChangeListener built with this layout. That listener, and the one
 * SlidingTabClickListener shared by every tab, can reach this layout's private state through the
 * static accessors at the bottom. Call setDistributeEvenly before setViewPager, because the flag
 * only affects tabs made while populating.
 */
package com.eltatra.rovertown.ThirdParty.SlidingTab;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SlidingTabClickListener;
import unnamed.SlidingTabPageChangeListener;
import unnamed.SlidingTabStrip;

/**
 * Horizontal strip of tab titles for a ViewPager, with a colored indicator under the selected tab
 * that follows the pager's scrolling.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color for the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Distance in dp left before a non-first tab when scrolling to it, so part of the previous tab
     * stays visible.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    /**
     * Pixel form of TITLE_OFFSET_DIPS, computed once in the constructor from the screen density.
     */
    private int titleOffset;

    /**
     * When true, each tab gets width 0 and weight 1, so the strip's width is split equally among
     * the tabs.
     */
    private boolean distributeEvenly;

    private ViewPager viewPager;
    /**
     * Null until setOnPageChangeListener is called; read through getPageChangeListener.
     */
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

    private final SlidingTabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Converts dp to pixels. 24 dp at density 1.5 is 36 px; the cast truncates, so at density
        // 1.33 the result is 31 rather than 31.92.
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        // The strip is the scroll view's only child. With a match_parent width and fillViewport, a
        // few tabs can stretch across the whole view.
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The listener gets the pager's events after the tab strip has handled them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so repeated calls never stack tabs from earlier pagers.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // ViewPager keeps a single listener here, so this replaces any listener set on the
            // pager directly. Outside listeners belong in setOnPageChangeListener on this layout
            // instead.
            viewPager.setOnPageChangeListener(new SlidingTabPageChangeListener(this));
            populateTabStrip();
        }
    }

    /**
     * Protected so a subclass can supply another tab view. It must still return a TextView with
     * LinearLayout.LayoutParams, because populateTabStrip casts them.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Resolves the theme's selectableItemBackground to a resource id, so tabs show the
        // platform's touch feedback.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        // Same dp-to-pixel conversion as titleOffset: 16 dp at density 3.0 gives 48 px of padding
        // on every side.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    private void populateTabStrip() {
        // The pager must already have an adapter. Count and titles are read once, so later adapter
        // changes need another setViewPager call.
        final PagerAdapter adapter = viewPager.getAdapter();
        // One click listener instance serves every tab.
        final View.OnClickListener tabClickListener = new SlidingTabClickListener(this);

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());

            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
            // Only the pager's current page starts selected; with three pages and current item 1,
            // the middle tab is marked selected.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Scrolls on attach so a pager opened on a later page shows its tab; offset 0 means no
            // mid-swipe shift.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // An empty strip or an out-of-range index is ignored, so calls made before the tabs exist
        // do nothing.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // The target is the tab's left edge plus the swipe offset in pixels.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Tab 2 with left 300, offset 0 and titleOffset 48 scrolls to 252. Tab 0 with offset 0
            // scrolls to its own left edge, untouched by the offset.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= titleOffset;
            }

            // HorizontalScrollView clamps scrollTo, so a negative or too-large target stops at the
            // ends.
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * These static accessors expose private fields and scrollToTab to code outside the instance
     * without adding instance getters.
     */
    public static SlidingTabStrip getTabStrip(SlidingTabLayout layout) {
        return layout.tabStrip;
    }

    public static ViewPager getViewPager(SlidingTabLayout layout) {
        return layout.viewPager;
    }

    public static ViewPager.OnPageChangeListener getPageChangeListener(SlidingTabLayout layout) {
        return layout.viewPagerPageChangeListener;
    }

    public static void scrollToTab(SlidingTabLayout layout, int tabIndex, int positionOffset) {
        layout.scrollToTab(tabIndex, positionOffset);
    }
}
