/*
 * Reacts when the user lands on a category page. It records the position on the fragment, logs an
 * analytics event tagged with that category's id and title, and asks the banner ad for a sponsored
 * discount matching the new page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Model.CategoryData;

import java.util.HashMap;
import java.util.Map;

class CategoryPageChangeListener implements ViewPager.OnPageChangeListener
{
    final CategoriesLoadListener handler;

    CategoryPageChangeListener(CategoriesLoadListener handler) {this.handler = handler;}

    @Override
    public void onPageScrollStateChanged(int state)
    {}

    @Override
    public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels)
    {}

    @Override
    public void onPageSelected(int position)
    {
        // The position is stored before anything else, so later code on the fragment sees the
        // newly selected page.
        DiscountMainFragment.setLastPosition(handler.fragment,position);
        Map<String,String> event = new HashMap<String,String>();
        CategoryData categoryData = DiscountMainFragment.getTabAdapter(handler.fragment).getCategoryData(position);
        // If the adapter has no category for this position, the event is still logged, just with
        // an empty parameter map.
        if(categoryData!=null)
        {
            event.put("category_id",Integer.toString(categoryData.getId()));
            event.put("category_name",categoryData.getTitle());
        }
        FlurryAgent.logEvent("ui category_picker change",event);
        DiscountMainFragment.getBannerAd(handler.fragment).updateSponsoredDiscount();
    }
}
