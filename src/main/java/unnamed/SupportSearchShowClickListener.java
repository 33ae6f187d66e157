/*
 * Puts the support form into its reporting state on a tap. It sets the message input's hint to the
 * report_missing_hint string and shows the reason label that SupportSearchClearClickListener
 * hides.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SupportFragment;
import com.eltatra.rovertown.R;

public class SupportSearchShowClickListener implements View.OnClickListener {

    final SupportFragment fragment;

    public SupportSearchShowClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SupportFragment.getMessageInput(fragment).setHint(fragment.getString(R.string.report_missing_hint));
        SupportFragment.getReasonLabel(fragment).setVisibility(View.VISIBLE);
    }

}
