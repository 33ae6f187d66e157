/*
 * Logs the swipe direction in the in-geo pager dialog. It compares each newly selected page index
 * with the index the dialog stored last, then stores the new one.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Dialog.InGeoPagerDialogView;

public class InGeoPagerPageListener implements ViewPager.OnPageChangeListener {
    final InGeoPagerDialogView pager;

    public InGeoPagerPageListener(InGeoPagerDialogView pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int i) {
        // A higher index is logged as a swipe left: page 1 to 2 logs left and 2 to 1 logs right.
        // Selecting the same index logs nothing.
        if ((i - InGeoPagerDialogView.getPage(pager)) > 0) {
            FlurryAgent.logEvent("ui geo_popover swipe left");
        } else if ((i - InGeoPagerDialogView.getPage(pager)) < 0) {
            FlurryAgent.logEvent("ui geo_popover swipe right");
        }
        // This must run after the comparisons; updating the page first would make the difference
        // always zero.
        InGeoPagerDialogView.setPage(pager, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Do nothing
    }
}
