/*
 * Handles a tap on the lockout screen's submit button. It logs an analytics event and shows a
 * loading dialog. It then reads the new email from the fragment's email field and asks the REST
 * service to change the sign-in email for this device, passing the dialog and the email to a
 * ChangeEmailCallback.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LockoutChangeEmailFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class ChangeEmailSubmitListener implements View.OnClickListener {
    final LockoutChangeEmailFragment fragment;

    public ChangeEmailSubmitListener(LockoutChangeEmailFragment lockoutChangeEmailFragment) {
        this.fragment = lockoutChangeEmailFragment;
    }

    public void onClick(View view) {
        FlurryAgent.logEvent("ui lockout_newedu tap submit");
        MaterialDialog loadingDialog = RTAlertDialog.showLoading(this.fragment.getContext(), "Loading...");
        // Not cancelable, so the user cannot dismiss it while the request is in flight.
        loadingDialog.setCancelable(false);
        String email = LockoutChangeEmailFragment.getEmailField(this.fragment).getText().toString();
        RTService.get().changeAuthEmail(email, RTCommonHelper.getDeviceUID(), new ChangeEmailCallback(this, loadingDialog, email));
    }
}
