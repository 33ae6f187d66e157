/*
 * Logs the same "no" event as RateEnjoyNoFadeListener, but starts the rate item's fade animation
 * built with the flag false on the main layout.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.RateItem;

public class RateEnjoyNoListener implements View.OnClickListener {
    final RateItem rateItem;
    
    public RateEnjoyNoListener(RateItem rateItem) {
        this.rateItem = rateItem;
    }
    
    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui rate_prompt_enjoy tap no");
        RateItem.getMainLayout(rateItem).startAnimation(RateItem.getFadeAnimation(rateItem, false));
    }
}
