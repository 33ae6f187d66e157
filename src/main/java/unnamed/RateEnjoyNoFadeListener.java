/*
 * Logs the "no" tap on the enjoy prompt to Flurry, then starts the rate item's fade animation,
 * built with the flag true, on its main layout.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.RateItem;

public class RateEnjoyNoFadeListener implements View.OnClickListener {
    final RateItem rateItem;
    
    public RateEnjoyNoFadeListener(RateItem rateItem) {
        this.rateItem = rateItem;
    }
    
    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui rate_prompt_enjoy tap no");
        RateItem.getMainLayout(rateItem).startAnimation(RateItem.getFadeAnimation(rateItem, true));
    }
}
