/*
 * Turns a loaded category list into the discount screen's tabs. On success the payload is cast to
 * Category and handleCategories builds the tab adapter, attaches it to the view pager and tab
 * strip, fills the category spinner and starts the banner ad. On failure only an error alert is
 * shown. The helper listeners created here get this object, so they reach the same fragment
 * through its fragment field.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountTabAdapter;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.Category;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class CategoriesLoadListener implements RestModelListener
{
    /**
     * Fragment whose views and fields every step here reads or sets; CategoryPageChangeListener
     * and SponsoredDiscountRefreshListener also reach it through this field.
     */
    final DiscountMainFragment fragment;

    public CategoriesLoadListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void success(Object data)
    {handleCategories((Category)data);}

    public void handleCategories(Category category)
    {
        // A null payload leaves the screen as it was, with no adapter, spinner items or banner.
        if (category == null)
            return;
        fragment.categories = category.getCategoryList();
        // The SponsoredDiscountRefreshListener given to the adapter refreshes the banner ad each
        // time the adapter reports a finished refresh.
        DiscountMainFragment.setTabAdapter(fragment,new DiscountTabAdapter(DiscountMainFragment.getGpsTracker(fragment),fragment.getChildFragmentManager(),category,
                RTSharedPreferenceHelper.getMajorList(),DiscountMainFragment.getMainFragment(fragment),null,new SponsoredDiscountRefreshListener(this),
                DiscountMainFragment.getUiHandlers(fragment)));
        // The pager gets its adapter before the tab strip is bound to the pager, so the strip can
        // build its tabs from the adapter's pages.
        DiscountMainFragment.getViewPager(fragment).setAdapter(DiscountMainFragment.getTabAdapter(fragment));
        DiscountMainFragment.getTabStrip(fragment).setViewPager(DiscountMainFragment.getViewPager(fragment));
        DiscountMainFragment.getTabAdapter(fragment).notifyDataSetChanged();
        DiscountMainFragment.getViewPager(fragment).addOnPageChangeListener(new CategoryPageChangeListener(this));
        // j is the index of the current category. A tab whose title matches "online" in any case
        // becomes the current tab: titles [Food, Online, Retail] set it to 1. If several match,
        // the last one wins; if none match, it is not set here.
        int j = 0;
        for (CategoryData data : category.getCategoryList())
        {
            // Titles are appended to the spinner's existing item list in category order, so
            // spinner positions line up with tab positions.
            DiscountMainFragment.getSpinnerItems(fragment).add(data.getTitle());
            if (data.getTitle().toLowerCase().equals("online"))
                DiscountMainFragment.setCurrentTab(fragment,j);
            ++j;
        }
        DiscountMainFragment.getSpinnerAdapter(fragment).notifyDataSetChanged();
        // Only the spinner selection is reset to 0; the pager's page is not changed here.
        DiscountMainFragment.getCategorySpinner(fragment).setSelection(0);
        DiscountMainFragment.getBannerAd(fragment).setUpView(new SponsoredDiscountFetcher(this),DiscountMainFragment.getSponsoredClickHandler(fragment));
    }

    @Override
    public void failure(RestError error)
    {RTAlertDialog.showErrorAlert("Failed to load categories, please try again later",fragment.getActivity());}

}
