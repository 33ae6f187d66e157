/*
 * Connects a pull-to-refresh frame to the fragment's adapter. A pull is allowed only while the
 * adapter is not already loading and the content can be pulled down at its current scroll
 * position. Starting a refresh first notifies the fragment's optional refresh listener, then
 * reloads the adapter and ends the pull through RefreshCompleteListener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.RefreshLoadingListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class RefreshLoadingPtrHandler implements PtrHandler {
    final RefreshLoadingListFragment fragment;

    public RefreshLoadingPtrHandler(RefreshLoadingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !RefreshLoadingListFragment.getAdapter(fragment).isLoading() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        if (RefreshLoadingListFragment.getRefreshListener(fragment) != null) {
            RefreshLoadingListFragment.getRefreshListener(fragment).onStartRefresh();
        }

        RefreshLoadingListFragment.getAdapter(fragment).refresh(false, new RefreshCompleteListener(this, frame));
    }
}
