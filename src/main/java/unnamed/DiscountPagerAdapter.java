/*
 * Serves the two pages of a discount's detail view. Page 0 is a comments fragment and page 1 is an
 * activity list that loads more pages as it goes. For the activity page, the loader and the
 * refresh listener share one offset array, so a refresh resets the paging that later loads use.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Adapters.ActivityAdapter;
import com.eltatra.rovertown.Fragment.DiscountCommentsFragment;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;

public class DiscountPagerAdapter extends FragmentPagerAdapter
{
    final DiscountContainerFragment container;
    /**
     * Page titles indexed by position; they may number fewer than the two pages.
     */
    final String[] titles;

    public DiscountPagerAdapter(DiscountContainerFragment container, FragmentManager fm,String[] titles)
    {
        super(fm);
        this.container = container;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch(position)
        {
            // A new offset array is made on each getItem call, so each activity fragment the pager
            // builds starts at offset 0.
            case 1:
                // shared paging offset between the loader and the refresh listener
                final int[] offset = {0};
                final ActivityAdapter adapter = new ActivityAdapter(container.getContext(),
                        DiscountContainerFragment.getDiscountData2(container).getIntegerID(),"There's no activity for this discount yet. Be the first to use it!",
                        DiscountContainerFragment.getSubjectDataHandler(container),new DiscountActivityGetMoreHandler(this,offset));
                return RefreshLoadingListFragment.newInstance(adapter,new DiscountActivityRefreshListener(this,offset));
            // Position 0 and every other value fall through to the comments page.
            case 0:
            default:
                return DiscountCommentsFragment.newInstance(DiscountContainerFragment.getDiscountData2(container),DiscountContainerFragment.getGpsTracker(container),DiscountContainerFragment.getPictureHandler(container));

        }

    }

    /**
     * Fixed at two pages, whatever the length of titles.
     */
    @Override
    public int getCount()
    {return 2;}

    /**
     * Out-of-range positions give null instead of throwing; for example, a one-element titles
     * array gives null for page 1.
     */
    @Override
    public CharSequence getPageTitle(int position)
    {return position<0||position>=titles.length ? null : titles[position];}
}
