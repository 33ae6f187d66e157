/*
 * Logs the "no" tap on the feedback prompt to Flurry, then passes the same click and view to the
 * wrapped listener, which decides what follows.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.RateItem;

public class RateFeedbackNoListener implements View.OnClickListener {
    final RateItem rateItem;
    final View.OnClickListener listener;
    
    public RateFeedbackNoListener(RateItem rateItem, View.OnClickListener listener) {
        this.rateItem = rateItem;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui rate_prompt_feedback tap no");
        listener.onClick(view);
    }
}
