/*
 * Click listener for the change-email screen's back control; it only forwards the tap to the
 * fragment's handler, which decides what going back does.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.LockoutChangeEmailFragment;

public class LockoutChangeEmailBackListener implements View.OnClickListener {
    final LockoutChangeEmailFragment fragment;

    public LockoutChangeEmailBackListener(LockoutChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LockoutChangeEmailFragment.getHandler(fragment).handleBackPress();
    }
}
