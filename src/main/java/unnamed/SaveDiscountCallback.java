package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Listener.RestListener;

import java.util.HashMap;

/**
 * Result of the save request of a discount row. reason is the reminder condition chosen by the
 * click listener.
 */
public class SaveDiscountCallback implements RestListener {
    final DiscountItem item;
    final String reason;

    public SaveDiscountCallback(DiscountItem item, String reason) {
        this.item = item;
        this.reason = reason;
    }

    @Override
    public void success(Boolean result) {
        // Only a true result toggles the saved flag. A false or null result leaves it unchanged.
        if (result != null && result) {
            HashMap<String, String> params = new HashMap<>();
            params.put("reminder_reason", reason);
            // The event is chosen from the state before the toggle: unsaved means a reminder was
            // just set.
            if (!item.mItem.isUserSaved()) {
                FlurryAgent.logEvent("response reminder_set success", params);
            } else {
                FlurryAgent.logEvent("response reminder_removed success", params);
            }
            item.mItem.setUserSaved(!item.mItem.isUserSaved());

            item.setUpReminderUI(item.mItem.isUserSaved());
        }
    }
}
