/*
 * Gathers the support form and submits it through the fragment. The checked radio button's text is
 * the selected response, or null when none is checked. Report mode sends it with the message, the
 * reason label text and the discount; otherwise it submits support with the message, the selected
 * reason and optionTwo's checked state.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SupportFragment;

public class SubmitSupportClickListener implements View.OnClickListener {
    final SupportFragment fragment;

    public SubmitSupportClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui contact tap submit");

        String selectedResponse = null;

        // With nothing checked the id is -1, for which findViewById returns null.
        RadioButton button = (RadioButton) fragment.getReasonGroup().findViewById(fragment.getReasonGroup().getCheckedRadioButtonId());

        if (button != null) {
            selectedResponse = button.getText().toString();
        }

        if (fragment.isReportMode()) {
            fragment.reportDiscount(
                selectedResponse,
                fragment.getMessageInput().getText().toString(),
                fragment.getReasonLabel().getText().toString(),
                fragment.getDiscount()
            );
        } else {
            fragment.submitSupport(selectedResponse,
                                   fragment.getMessageInput().getText().toString(),
                                   fragment.getSelectedReason(),
                                   fragment.getOptionTwo().isChecked());
        }
    }
}
