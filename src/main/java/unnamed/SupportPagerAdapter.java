/*
 * Supplies the three pages of the support screen to a view pager: the FAQ page at 0, the support
 * page at 1 and the change log page at 2. The support page is built with the container's report
 * mode, discount, GPS tracker and submit handler.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Fragment.ChangeLogFragment;
import com.eltatra.rovertown.Fragment.FaqFragment;
import com.eltatra.rovertown.Fragment.SupportContainerFragment;
import com.eltatra.rovertown.Fragment.SupportFragment;

public class SupportPagerAdapter extends FragmentPagerAdapter {

    final SupportContainerFragment fragment;
    final String[] titles;

    public SupportPagerAdapter(SupportContainerFragment fragment, FragmentManager fm, String[] titles) {
        super(fm);
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment current;
        switch (i) {
            case 1:
                current = SupportFragment.newInstance(
                        SupportContainerFragment.isReportMode(fragment),
                        SupportContainerFragment.getDiscount(fragment),
                        SupportContainerFragment.getGpsTracker(fragment),
                        SupportContainerFragment.getSubmitHandler(fragment)
                );
                break;
            case 2:
                current = ChangeLogFragment.newInstance();
                break;
            // Position 0 and any unmatched position give the FAQ page; getCount returning 3 keeps
            // the pager to positions 0 to 2.
            case 0:
            default:
                current = FaqFragment.newInstance();
                break;
        }
        return current;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the array gives a null title, so a titles array shorter than three
        // leaves the later tabs untitled.
        return (position >= 0 && position < titles.length) ? titles[position] : null;
    }

}
