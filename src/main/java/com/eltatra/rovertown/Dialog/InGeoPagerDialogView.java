/*
 * Hosts a ViewPager of discount pages and a close overlay inside a dialog layout. The child views
 * are found in onFinishInflate, so setUpView works only after inflation. setUpView builds the
 * pager adapter from the discount list, GPS tracker and handlers, and gives the CloseHandler to
 * the overlay's click listener. The current page index lives in the page field, which other
 * classes read and write through the static getPage and setPage methods.
 */
package com.eltatra.rovertown.Dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.eltatra.rovertown.Adapters.InGeoPagerAdapter;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.List;

import unnamed.InGeoPagerPageListener;
import unnamed.InGeoPagerCloseClickListener;

public class InGeoPagerDialogView extends LinearLayout{
    private ViewPager pager;
    private View closeButton;
    private int page;

    // Accessors used by the listener classes
    public static int getPage(InGeoPagerDialogView view) {
        return view.page;
    }

    /**
     * Returns the value it stored, so a caller can assign the index and use it in one expression.
     */
    public static int setPage(InGeoPagerDialogView view, int page) {
        view.page = page;
        return page;
    }

    public InGeoPagerDialogView(Context context) {
        super(context);
    }

    public InGeoPagerDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InGeoPagerDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        pager       = (ViewPager) findViewById(R.id.in_geo_view_pager);
        // The close target is the whole dialog overlay, not a separate button.
        closeButton = findViewById(R.id.dialog_overlay);

        // The page-change listener is given this view instance rather than the pager.
        pager.addOnPageChangeListener(new InGeoPagerPageListener(this));

        // With clip-to-padding off, neighbouring pages stay visible in the pager's padding. The
        // page margin is half the left padding, so 40 px of padding gives a 20 px gap between
        // pages.
        pager.setClipToPadding(false);
        pager.setPageMargin(pager.getPaddingLeft()/2);
    }

    /**
     * Initialize the view
     */
    public void setUpView(List<DiscountData> discounts, RTGPSTracker tracker, @NonNull final InGeoPagerDialogView.CloseHandler closeHandler, @NonNull final InGeoDiscountView.InGeoHandler inGeoHandler, @NonNull AddTickerHandler tickerHandler){

        final InGeoPagerAdapter adapter = new InGeoPagerAdapter(discounts, getContext(), tracker, inGeoHandler, tickerHandler);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        closeButton.setOnClickListener(new InGeoPagerCloseClickListener(this, closeHandler));
    }

    public interface CloseHandler {
        public void close();
    }
}
