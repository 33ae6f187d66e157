/*
 * Handles "yes" on the feedback prompt. It logs the tap, marks the app as rated in shared
 * preferences, asks the handler to leave feedback, and then notifies the dismiss listener.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.RateItem;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class RateFeedbackYesListener implements View.OnClickListener {
    final RateItem rateItem;
    final RateItem.RateItemHandler handler;
    final SummonDismissItem.DismissFinishListener listener;
    
    public RateFeedbackYesListener(RateItem rateItem, RateItem.RateItemHandler handler, SummonDismissItem.DismissFinishListener listener) {
        this.rateItem = rateItem;
        this.handler = handler;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui rate_prompt_feedback tap yes");
        RTSharedPreferenceHelper.setRated();
        handler.leaveFeedBack();
        // The listener may be null, and that only skips the notice.
        if(listener != null) {
            listener.onDismissFinish();
        }
    }
}
