/*
 * Builds the pages of a business screen from the store given at construction: position 1 is the
 * activity list, position 2 is the contact page, and every other position is the discount list.
 * The activity list pairs a BusinessActivityLoadMoreHandler and a BusinessRefreshListener over one
 * shared counter array. The REST callback grows that array by each page's size, and a refresh sets
 * it back to 0.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eltatra.rovertown.Adapters.ActivityAdapter;
import com.eltatra.rovertown.Fragment.BusinessContactFragment;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Fragment.BusinessDiscountListFragment;
import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;
import com.eltatra.rovertown.Model.Store;

public class BusinessPagerAdapter extends FragmentPagerAdapter {

    final BusinessContainerFragment fragment;
    final Store store;
    final String[] titles;

    public BusinessPagerAdapter(BusinessContainerFragment fragment, FragmentManager fm, Store store, String[] titles) {
        super(fm);
        this.fragment = fragment;
        this.store = store;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                // Created on each call, so each activity list fragment keeps its own count.
                final int[] counter = {0};
                return RefreshLoadingListFragment.newInstance(
                        new ActivityAdapter(
                                fragment.getContext(),
                                fragment.getStoreID(),
                                "There's no activity for this business yet. Be the first RoverTown customer!",
                                BusinessContainerFragment.getSubjectDataHandler(fragment),
                                new BusinessActivityLoadMoreHandler(this, counter)
                        ),
                        new BusinessRefreshListener(this, counter)
                );
            case 2:
                return BusinessContactFragment.newInstance(store.getStoreData());
            default:
                return BusinessDiscountListFragment.newInstance(
                    store.getStoreData(),
                    BusinessContainerFragment.getGpsTracker(fragment),
                    BusinessContainerFragment.getDiscountItemHandler(fragment),
                    BusinessContainerFragment.getAddTickerHandler(fragment)
                );
        }
    }

    @Override
    public int getCount() {
        // Online-only stores (isOnlineOnly() returning 1) get 2 pages, so position 2, the contact
        // page, is never requested; any other value gives 3 pages.
        return store.getStoreData().isOnlineOnly() == 1 ? 2 : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for a position the titles array does not cover.
        return position >= 0 && position < titles.length ? titles[position] : null;
    }

}
