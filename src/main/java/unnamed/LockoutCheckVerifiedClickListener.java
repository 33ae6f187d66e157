/*
 * Starts the verification check. It logs the tap, shows a loading dialog, and calls the
 * authenticate service with the fragment's email and the device UID.
 * LockoutCheckVerifiedAuthCallback receives both this listener and the dialog, and cancels the
 * dialog on either outcome.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutCheckVerifiedFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class LockoutCheckVerifiedClickListener implements View.OnClickListener {
    final LockoutCheckVerifiedFragment fragment;

    public LockoutCheckVerifiedClickListener(LockoutCheckVerifiedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui lockout_status tap check_status");
        MaterialDialog dialog = RTAlertDialog.showLoading(fragment.getContext(),
                "Checking verification...");
        // Back presses and outside taps cannot dismiss the dialog; only the callback closes it.
        dialog.setCancelable(false);

        RTService.get().authenticate(LockoutCheckVerifiedFragment.getEmail(fragment),
                                 RTCommonHelper.getDeviceUID(),
                                 new LockoutCheckVerifiedAuthCallback(this, dialog));
    }
}
