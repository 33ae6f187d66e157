/*
 * Handles the reminder dialog's buttons. OK logs the checkbox choice, stores it as the
 * do-not-ask-again setting and saves the discount using the click listener's item and coordinates.
 * Cancel only logs.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers the reminder popup. lockoutReason is the condition label chosen by the click listener.
 */
class ReminderDialogListener implements SelectedListener {
    final ReminderClickListener clickListener;
    final String lockoutReason;
    ReminderDialogListener(ReminderClickListener clickListener, String lockoutReason) {
        this.clickListener = clickListener;
        this.lockoutReason = lockoutReason;
    }
    @Override
    public void onOk(boolean isChecked) {
        Map<String, String> flurryParams = new HashMap<String, String>();
        // The checkbox state is logged as the string true or false.
        if (isChecked) {
            flurryParams.put("do_not_ask_again", "true");
        } else {
            flurryParams.put("do_not_ask_again", "false");
        }
        FlurryAgent.logEvent("ui reminder_popup tap ok", flurryParams);
        // The value is stored as given, so an unchecked OK also writes false.
        RTSharedPreferenceHelper.setUserHasDismissedRemindMe(isChecked);
        DiscountItem.requestSaveDiscountFor(this.clickListener.item, this.clickListener.latitude, this.clickListener.longitude, lockoutReason);
    }
    @Override
    public void onCancel(boolean isChecked) {
        // Cancel saves nothing and leaves the stored setting unchanged; only the tile's parameters
        // are logged.
        FlurryAgent.logEvent("ui reminder_popup tap cancel", this.clickListener.item.flurryParams);
    }
}
