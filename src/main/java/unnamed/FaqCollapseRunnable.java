/*
 * Collapses the referral card on the FAQ screen with an animated transition, then records in
 * shared preferences that a referral was submitted.
 */
package unnamed;

import android.support.transition.TransitionManager;
import android.support.v7.widget.CardView;
import android.widget.LinearLayout;

import com.eltatra.rovertown.Fragment.FaqFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class FaqCollapseRunnable implements Runnable {
    final FaqFragment fragment;

    public FaqCollapseRunnable(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    public void run() {
        // Must start before the layout change below so that the content group animates the card
        // shrinking.
        TransitionManager.beginDelayedTransition(FaqFragment.getContentGroup(this.fragment));
        CardView referralCard = (CardView) this.fragment.getView().findViewById(R.id.referral_card);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) referralCard.getLayoutParams();
        // Zero height and zero margins leave the card taking no space in the LinearLayout while it
        // stays in the view tree.
        layoutParams.height = 0;
        layoutParams.setMargins(0, 0, 0, 0);
        referralCard.setLayoutParams(layoutParams);
        RTSharedPreferenceHelper.saveReferralSubmission(true);
    }
}
