/*
 * After the discount tab adapter finishes a refresh, asks the main fragment's banner ad to update
 * its sponsored discount.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter.RefreshCompleteListener;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;

class SponsoredDiscountRefreshListener implements RefreshCompleteListener
{
    final CategoriesLoadListener handler;

    SponsoredDiscountRefreshListener(CategoriesLoadListener handler) {this.handler = handler;}

    @Override
    public void onRefreshComplete()
    {DiscountMainFragment.getBannerAd(handler.fragment).updateSponsoredDiscount();}
}
