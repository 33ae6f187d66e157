/*
 * Pages through a list of discounts, with one full-width InGeoDiscountView per page bound to the
 * tracker and the two handlers. instantiateItem builds a fresh view for a page, adds it to the
 * pager and returns the view itself as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes the same view.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.List;

public class InGeoPagerAdapter extends PagerAdapter {
    private List<DiscountData> discounts;
    private AddTickerHandler addTickerHandler;
    private Context context;
    private RTGPSTracker gpsTracker;
    private InGeoDiscountView.InGeoHandler inGeoHandler;

    public InGeoPagerAdapter(List<DiscountData> discounts, Context context, RTGPSTracker gpsTracker,
            @NonNull InGeoDiscountView.InGeoHandler inGeoHandler, @NonNull AddTickerHandler addTickerHandler) {

        this.discounts = discounts;
        this.context = context;
        this.gpsTracker = gpsTracker;
        this.inGeoHandler = inGeoHandler;
        this.addTickerHandler = addTickerHandler;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return discounts == null ? 0 : discounts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((InGeoDiscountView) object);
    }

    @Override
    public float getPageWidth(int position) {
        // A width of 1 makes each page fill the whole pager.
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is inflated without a parent for every page; nothing is recycled.
        InGeoDiscountView discountView = (InGeoDiscountView) LayoutInflater.from(context).inflate(R.layout.in_geo_discount_item, null, false);
        discountView.setUpView(discounts.get(position), gpsTracker, inGeoHandler, addTickerHandler);
        ((ViewPager) container).addView(discountView, 0);
        return discountView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((InGeoDiscountView) object);
    }
}
