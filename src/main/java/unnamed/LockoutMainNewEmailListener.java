/*
 * Click listener on the lockout screen that logs the tap and asks the fragment's listener to start
 * an email change, passing the address the fragment currently holds.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutMainFragment;

public class LockoutMainNewEmailListener implements View.OnClickListener {
    final LockoutMainFragment fragment;

    public LockoutMainNewEmailListener(LockoutMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui lockout tap new_email");
        LockoutMainFragment.getListener(fragment)
                .handleChangeEmail(LockoutMainFragment.getEmail(fragment));
    }
}
