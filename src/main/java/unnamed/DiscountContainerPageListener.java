/*
 * Sends an analytics event when the discount detail pager settles on a page: page 0 is counted as
 * comments and page 1 as activity.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;

public class DiscountContainerPageListener implements ViewPager.OnPageChangeListener
{
    final DiscountContainerFragment fragment;

    public DiscountContainerPageListener(DiscountContainerFragment fragment)
    {this.fragment = fragment;}
    @Override
    public void onPageScrollStateChanged(int state)
    {}

    @Override
    public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels)
    {}

    @Override
    public void onPageSelected(int position)
    {
        // Any position other than 0 or 1 logs nothing; DiscountPagerAdapter only has those two
        // pages.
        switch(position)
        {
            case 0:
                FlurryAgent.logEvent("ui comments tap comments");
                break;
            case 1:
                FlurryAgent.logEvent("ui comments tap activity");
                break;
        }
    }
}
