/*
 * Wraps another EmptySubmitHandler for the discount screen: submit requests pass straight through,
 * and the go-online action is handled here.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.ListItem.EmptySubmitItem.EmptySubmitHandler;

public class DiscountEmptySubmitHandler implements EmptySubmitHandler
{
    final DiscountMainFragment fragment;
    final EmptySubmitHandler handler;

    public DiscountEmptySubmitHandler(DiscountMainFragment fragment,EmptySubmitHandler handler)
    {
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Delegates unchanged to the wrapped handler.
     */
    @Override
    public void handleOnSubmitDiscount()
    {handler.handleOnSubmitDiscount();}

    @Override
    public void handleGoToOnline()
    {
        fragment.showCancel(true);
        DiscountMainFragment.getViewPager(fragment).setCurrentItem(DiscountMainFragment.getCurrentTab(fragment),true);
    }
}
