/*
 * Supplies the two pages of the discount submission screen to a view pager: the form page at
 * position 0 and the photo page at position 1. Both pages are built through newInstance with the
 * container's GPS tracker and discount handler, and the photo page also gets the picture handler.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Fragment.SubmitDiscountContainerFragment;
import com.eltatra.rovertown.Fragment.SubmitDiscountFormFragment;
import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;

public class DiscountPagerAdapter2 extends FragmentPagerAdapter {

    final SubmitDiscountContainerFragment fragment;
    final String[] titles;

    public DiscountPagerAdapter2(SubmitDiscountContainerFragment fragment, FragmentManager fm, String[] titles) {
        super(fm);
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment current;
        switch(i) {
            case 1:
                current = SubmitDiscountPhotoFragment.newInstance(
                        SubmitDiscountContainerFragment.getGpsTracker(fragment),
                        SubmitDiscountContainerFragment.getDiscountHandler(fragment),
                        SubmitDiscountContainerFragment.getPictureHandler(fragment)
                );

                break;
            // Position 0 and any unmatched position give the form page; with getCount returning 2,
            // the pager asks only for 0 and 1.
            case 0:
            default:
                current = SubmitDiscountFormFragment.newInstance(
                        SubmitDiscountContainerFragment.getGpsTracker(fragment),
                        SubmitDiscountContainerFragment.getDiscountHandler(fragment)
                );
                break;
        }
        return current;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the array passed in; a position outside it, such as 1 with a
        // one-element array, yields null instead of throwing.
        return (position >= 0 && position < titles.length) ? titles[position] : null;
    }

}
