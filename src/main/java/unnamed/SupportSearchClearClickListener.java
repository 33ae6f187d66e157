/*
 * Sets the support message input's hint back to the search_toilets_hint string and hides the
 * reason label; SupportSearchShowClickListener does the reverse with report_missing_hint.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SupportFragment;
import com.eltatra.rovertown.R;

public class SupportSearchClearClickListener implements View.OnClickListener {

    final SupportFragment fragment;

    public SupportSearchClearClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SupportFragment.getMessageInput(fragment).setHint(fragment.getString(R.string.search_toilets_hint));
        SupportFragment.getReasonLabel(fragment).setVisibility(View.GONE);
    }

}
