/*
 * Ends the pull-to-refresh animation on the comments list once the adapter reports that its
 * refresh is done.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

class CommentsRefreshCompleteListener implements DiscountListAdapter.RefreshCompleteListener
{
    final DiscountCommentsRefreshHandler handler;
    final PtrFrameLayout layout;

    CommentsRefreshCompleteListener(DiscountCommentsRefreshHandler handler,PtrFrameLayout layout)
    {
        this.handler = handler;
        this.layout  = layout;
    }

    /**
     * The layout's refreshComplete call hides the header that onRefreshBegin set off.
     */
    @Override
    public void onRefreshComplete()
    {layout.refreshComplete();}
}
