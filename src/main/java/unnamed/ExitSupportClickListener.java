/*
 * On click, hands the support form's current email, issue-type text and details text to the
 * fragment's exit listener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.LoginSupportFragment;

public class ExitSupportClickListener implements View.OnClickListener {
    final LoginSupportFragment fragment;

    public ExitSupportClickListener(LoginSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no exit listener set, the click does nothing. Each field is read as a string, so an
        // empty field is passed as an empty string.
        if (LoginSupportFragment.getExitListener(fragment) != null) {
            LoginSupportFragment.getExitListener(fragment).onExitSupport(LoginSupportFragment.getEmailInput(fragment).getText().toString(), LoginSupportFragment.getSelectorText(fragment).getText().toString(), LoginSupportFragment.getDetailsInput(fragment).getText().toString());
        }
    }
}
