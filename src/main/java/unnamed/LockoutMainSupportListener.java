/*
 * Click listener on the lockout screen that logs a support tap and passes the fragment's email to
 * the listener's support action.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutMainFragment;

public class LockoutMainSupportListener implements View.OnClickListener {
    final LockoutMainFragment fragment;

    public LockoutMainSupportListener(LockoutMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui lockout tap support");
        LockoutMainFragment.getListener(fragment)
                .handleShowSupport(LockoutMainFragment.getEmail(fragment));
    }
}
