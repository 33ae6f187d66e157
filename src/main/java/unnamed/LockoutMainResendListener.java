/*
 * Starts a resend of the verification email. It logs the tap, opens a loading dialog, and calls
 * the resend service with the fragment's email and the device UID, handing this listener and the
 * dialog to LockoutMainResendCallback.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutMainFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class LockoutMainResendListener implements View.OnClickListener {
    final LockoutMainFragment fragment;

    public LockoutMainResendListener(LockoutMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui lockout tap resend");
        MaterialDialog dialog = RTAlertDialog.showLoading(fragment.getContext(),
                "Resending email...");
        // Non-cancelable, so the dialog stays up until the callback cancels it on success or
        // failure.
        dialog.setCancelable(false);

        RTService.get().resendEmail(LockoutMainFragment.getEmail(fragment),
                RTCommonHelper.getDeviceUID(),
                new LockoutMainResendCallback(this, dialog));
    }
}
