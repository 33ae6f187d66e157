/*
 * Submits the support form. It logs the tap and disables the inputs. It then gathers the email,
 * device ID, selector text and details text and passes them, with the issue-selected flag, to the
 * fragment's submitTicket.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.Util.RTCommonHelper;

public class SubmitClickListener implements View.OnClickListener {
    final LoginSupportFragment fragment;

    public SubmitClickListener(LoginSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui " + LoginSupportFragment.getScreenName(fragment) + " tap submit");

        // Inputs are disabled before the ticket is sent. SupportRequestCallback enables them again
        // on failure.
        LoginSupportFragment.disableInputs(fragment);

        String newEmail = LoginSupportFragment.getEmailInput(fragment).getText().toString();
        String udid = RTCommonHelper.getDeviceUID();
        String issueType = LoginSupportFragment.getSelectorText(fragment).getText().toString();
        String details;

        details = LoginSupportFragment.getDetailsInput(fragment).getText().toString();

        // The details text is read even when the details input is disabled. The issue-selected
        // flag, set by IssueTypeItemClickListener, is sent along with the selector text.
        LoginSupportFragment.submitTicket(fragment, newEmail, udid, issueType, details, LoginSupportFragment.isIssueTypeSelected(fragment));
    }
}
