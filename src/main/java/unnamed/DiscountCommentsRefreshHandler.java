/*
 * Runs pull-to-refresh for a discount's comment feed. It allows a pull only while the adapter is
 * not loading and the content is at its top. When the pull begins, it starts an adapter refresh
 * that ends the animation through CommentsRefreshCompleteListener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountCommentFeedAdapter;
import com.eltatra.rovertown.Fragment.DiscountCommentsFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class DiscountCommentsRefreshHandler implements PtrHandler
{
    final DiscountCommentsFragment fragment;
    final DiscountCommentFeedAdapter adapter;



    public DiscountCommentsRefreshHandler(DiscountCommentsFragment fragment,DiscountCommentFeedAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame,View content,View header)
    {
        // Checking isLoading first stops a pull from starting a second load while one is running.
        return !adapter.isLoading()&&PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
    }

    /**
     * A new completion listener is made for each refresh and bound to the frame that started it.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame)
    {adapter.refresh(false,new CommentsRefreshCompleteListener(this,frame));}
}
