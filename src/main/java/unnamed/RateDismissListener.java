/*
 * Handles the rate prompt's ordinary dismiss button. It records a normal dismissal in shared
 * preferences, then asks the rate item to dismiss itself and passes on the listener to notify when
 * that finishes.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.RateItem;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class RateDismissListener implements View.OnClickListener {
    final RateItem rateItem;
    final SummonDismissItem.DismissFinishListener listener;
    
    public RateDismissListener(RateItem rateItem, SummonDismissItem.DismissFinishListener listener) {
        this.rateItem = rateItem;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        RTSharedPreferenceHelper.notifyRateDismissed();
        rateItem.dismiss(listener);
    }
}
