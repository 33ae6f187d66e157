/*
 * Applies the issue type picked in the selection dialog. It logs the choice, marks the fragment as
 * having a selection, and shows the chosen text in the selector. It then enables or disables the
 * details input and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;

import java.util.HashMap;

class IssueTypeItemClickListener implements AdapterView.OnItemClickListener {
    final IssueTypeClickListener parentListener;
    final Dialog dialog;

    IssueTypeItemClickListener(IssueTypeClickListener parentListener, Dialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String,String> details = new HashMap<String, String>();
        // position indexes getIssueTypes directly, so the list adapter must hold that same array
        // in the same order, or the wrong issue is logged and shown.
        details.put("issue", LoginSupportFragment.getIssueTypes(parentListener.fragment)[position]);
        FlurryAgent.logEvent("ui " + LoginSupportFragment.getScreenName(parentListener.fragment) + " tap issue_type", details);

        LoginSupportFragment.setIssueTypeSelected(parentListener.fragment, true);

        LoginSupportFragment.getSelectorText(parentListener.fragment).setText(LoginSupportFragment.getIssueTypes(parentListener.fragment)[position]);
        // The last issue type lets the user enter their own details
        if (position == LoginSupportFragment.getIssueTypes(parentListener.fragment).length - 1) {
            // Example with four types: position 3 enables the details input and animates it in.
            // Positions 0 to 2 disable it and fade it out.
            LoginSupportFragment.getDetailsInput(parentListener.fragment).setEnabled(true);
            LoginSupportFragment.animateIn(parentListener.fragment, null);
        } else {
            LoginSupportFragment.getDetailsInput(parentListener.fragment).setEnabled(false);
            // fadeOut is given the fragment's isExiting flag and no end listener.
            LoginSupportFragment.fadeOut(parentListener.fragment, LoginSupportFragment.isExiting(parentListener.fragment), null);
        }
        // The dialog closes only after the fragment has been updated.
        dialog.dismiss();
    }
}
