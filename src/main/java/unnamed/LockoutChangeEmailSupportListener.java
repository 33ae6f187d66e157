/*
 * Click listener that logs a support tap, then reads the email field's current text and hands it
 * to the handler's support action, so any typed text, submitted or not, is passed along.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutChangeEmailFragment;

public class LockoutChangeEmailSupportListener implements View.OnClickListener {
    final LockoutChangeEmailFragment fragment;

    public LockoutChangeEmailSupportListener(LockoutChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui lockout_newedu tap support");
        String email = LockoutChangeEmailFragment.getEmailField(fragment).getText().toString();
        LockoutChangeEmailFragment.getHandler(fragment).handleShowSupport(email);
    }
}
