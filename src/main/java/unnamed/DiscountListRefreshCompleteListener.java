/*
 * Called when a discount list finishes refreshing. It first passes the news to the list fragment's
 * own completion listener, if it has one, and then stops the pull-to-refresh animation.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Fragment.DiscountListFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

class DiscountListRefreshCompleteListener implements DiscountListAdapter.RefreshCompleteListener
{
    final DiscountListRefreshHandler handler;
    final PtrFrameLayout layout;

    DiscountListRefreshCompleteListener(DiscountListRefreshHandler handler,PtrFrameLayout layout)
    {
        this.handler = handler;
        this.layout  = layout;
    }

    @Override
    public void onRefreshComplete()
    {
        // Either way the layout's refreshComplete still runs, so the refresh header is dismissed
        // even when the fragment has no listener.
        if(DiscountListFragment.getRefreshCompleteListener(handler.fragment)!=null)
            DiscountListFragment.getRefreshCompleteListener(handler.fragment).onRefreshComplete();
        layout.refreshComplete();
    }
}
