/*
 * Applies the result of a reminder save or removal to an in-geo discount view. On a true result it
 * logs which action succeeded along with the reason, flips the discount's saved flag, and redraws
 * the reminder UI from the new flag.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Listener.RestListener;

import java.util.HashMap;

public class InGeoReminderResultListener implements RestListener {
    final InGeoDiscountView view;
    final String reason;

    public InGeoReminderResultListener(InGeoDiscountView view, String reason) {
        this.view = view;
        this.reason = reason;
    }

    @Override
    public void success(Boolean result) {
        // A false result leaves the flag and the UI unchanged. A null Boolean throws
        // NullPointerException when unboxed here.
        if (result) {
            HashMap<String, String> params = new HashMap<>();
            params.put("reminder_reason", reason);
            // The flag is checked before it is flipped: unsaved means this result set the
            // reminder, and saved means it removed it.
            if (!InGeoDiscountView.getDiscount(view).isUserSaved()) {
                FlurryAgent.logEvent("response reminder_set success", params);
            } else {
                FlurryAgent.logEvent("response reminder_removed success", params);
            }
            InGeoDiscountView.getDiscount(view).setUserSaved(
                    !InGeoDiscountView.getDiscount(view).isUserSaved());

            // Update the UI to show reminder status
            view.setUpReminderUI(InGeoDiscountView.getDiscount(view).isUserSaved());
        }
    }
}
