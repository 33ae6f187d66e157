/*
 * On click, moves the FAQ email text view from below its sibling to align with the bottom of the
 * collapsing layout, animated by a delayed transition on the content group. It then asks the
 * fragment to submit the referral.
 */
package unnamed;

import android.support.transition.TransitionManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltatra.rovertown.Fragment.FaqFragment;
import com.eltatra.rovertown.R;

public class FaqToggleClickListener implements View.OnClickListener {
    final FaqFragment fragment;

    public FaqToggleClickListener(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    public void onClick(View view) {
        TextView textViewEmail = (TextView) this.fragment.getView().findViewById(R.id.faq_textview_email);
        TransitionManager.beginDelayedTransition(FaqFragment.getContentGroup(this.fragment));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textViewEmail.getLayoutParams();
        // An anchor of 0 clears the BELOW rule, so only the ALIGN_BOTTOM rule added next positions
        // the view.
        layoutParams.addRule(RelativeLayout.BELOW, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.faq_collapsing_layout);
        // Reassigning the params requests a new layout, which the transition begun above animates.
        textViewEmail.setLayoutParams(layoutParams);
        FaqFragment.submitReferralFor(this.fragment);
    }
}
