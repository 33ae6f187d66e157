/*
 * Logs the tap on the issue selector, then opens a dialog with no title that lists the fragment's
 * issue types. IssueTypeItemClickListener handles the choice of an item; it is given this dialog
 * so it can dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.R;

public class IssueTypeClickListener implements View.OnClickListener {
    final LoginSupportFragment fragment;

    public IssueTypeClickListener(LoginSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui " + LoginSupportFragment.getScreenName(fragment) + " tap select_issue_type");

        final Dialog dialog = new Dialog(fragment.getActivity());
        // The title feature must be requested before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_issue_type);
        dialog.getWindow().setWindowAnimations(R.style.transition_slideFadeVertical);

        ListView dialog_issue_types = (ListView) dialog.findViewById(R.id.dialog_issue_types);
        // Each string from getIssueTypes becomes one row. The row position later indexes the same
        // array, so the row order and the array order must match.
        ArrayAdapter<String> issue_types_adapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.item_select_issue_type, LoginSupportFragment.getIssueTypes(fragment));
        dialog_issue_types.setAdapter(issue_types_adapter);
        dialog_issue_types.setOnItemClickListener(new IssueTypeItemClickListener(this, dialog));

        dialog.show();
    }
}
