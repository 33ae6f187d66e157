/*
 * Click listener for the verification-check screen's back control; it only forwards the tap to the
 * fragment's handler, which owns the back behavior.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.LockoutCheckVerifiedFragment;

public class LockoutCheckVerifiedBackListener implements View.OnClickListener {
    final LockoutCheckVerifiedFragment fragment;

    public LockoutCheckVerifiedBackListener(LockoutCheckVerifiedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LockoutCheckVerifiedFragment.getHandler(fragment).handleBackPress();
    }
}
