/*
 * Stops the pull-to-refresh indicator on the frame it was given once the adapter reports that its
 * load has finished.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

class RefreshCompleteListener implements RefreshLoadingListAdapter.OnLoadFinishListener {
    final RefreshLoadingPtrHandler handler;
    final PtrFrameLayout frame;

    RefreshCompleteListener(RefreshLoadingPtrHandler handler, PtrFrameLayout frame) {
        this.handler = handler;
        this.frame = frame;
    }

    @Override
    public void onLoadFinish() {
        frame.refreshComplete();
    }
}
