/*
 * Runs pull-to-refresh for a discount list fragment, using the fragment's adapter both to check
 * whether a pull is allowed and to do the refresh.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.DiscountListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class DiscountListRefreshHandler implements PtrHandler
{
    final DiscountListFragment fragment;

    public DiscountListRefreshHandler(DiscountListFragment fragment)
    {this.fragment = fragment;}

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame,View content,View header)
    {return !DiscountListFragment.getAdapter(fragment).isLoading()&&PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);}

    /**
     * The adapter is looked up again on each call, so the adapter the fragment holds at that
     * moment is the one refreshed.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame)
    {DiscountListFragment.getAdapter(fragment).refresh(false,new DiscountListRefreshCompleteListener(this,frame));}
}
