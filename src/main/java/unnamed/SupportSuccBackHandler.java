/*
 * Back action for the support success screen: it pops that screen and opens a fresh
 * DiscountMainFragment with no transition, built from the GPS flag and the activity's
 * discount-list, sponsored-banner and toolbar handlers, all read through the navigator's activity.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Fragment.SupportSuccFragment;

class SupportSuccBackHandler
        implements SupportSuccFragment.BackToDiscountHandler {

    final SupportSubmitNavigator navigator;

    SupportSuccBackHandler(SupportSubmitNavigator supportsubmitnavigator)
    {
        navigator = supportsubmitnavigator;
    }

    @Override
    public void onBackToDiscounts()
    {
        // Pop first so the success screen is gone before the discount list is shown.
        navigator.activity.getSupportFragmentManager().popBackStack();
        DiscountMainFragment discountmainfragment = DiscountMainFragment.newInstance(
                navigator.activity
                        .getGPSEnabled(),
                NavigationBaseActivity.getDiscountListUIHandlers(navigator.activity),
                NavigationBaseActivity.getBannerAdSponsoredClickHandler(navigator.activity),
                NavigationBaseActivity.getToolbarHandler(navigator.activity));
        NavigationBaseActivity.showFragment(navigator.activity, discountmainfragment, "discount_main_fragment", NavigationBaseActivity.PageTransitionType.None);
    }
}
