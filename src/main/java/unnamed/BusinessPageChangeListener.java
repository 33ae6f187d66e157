/*
 * Logs an analytics event whenever a business page is selected: position 0 logs discounts, 1 logs
 * activity and 2 logs contact, matching the page order in BusinessPagerAdapter. Positions outside
 * 0 to 2 log nothing, and scrolling and scroll-state changes are not acted on.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;

public class BusinessPageChangeListener implements ViewPager.OnPageChangeListener {

    final BusinessContainerFragment fragment;

    public BusinessPageChangeListener(BusinessContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                FlurryAgent.logEvent("ui store_info tap discounts");
                break;
            case 1:
                FlurryAgent.logEvent("ui store_info tap activity");
                break;
            case 2:
                FlurryAgent.logEvent("ui store_info tap contact");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
