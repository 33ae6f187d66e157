/*
 * Listener for the reminder dialog opened by InGeoReminderClickListener. OK stores the
 * do-not-ask-again choice in preferences and saves the discount using the parent's view, tracker
 * and the stored reason. Cancel only logs an analytics event.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;

/**
 * Answers the reminder prompt with the lockout reason.
 */
class InGeoReminderSelectedListener implements SelectedListener {
    final InGeoReminderClickListener parent;
    final String lockoutReason;

    InGeoReminderSelectedListener(InGeoReminderClickListener parent, String lockoutReason) {
        this.parent = parent;
        this.lockoutReason = lockoutReason;
    }

    @Override
    public void onOk(boolean wasChecked) {
        HashMap<String, String> params = new HashMap<>();
        if (wasChecked) {
            params.put("do_not_ask_again", "true");
        } else {
            params.put("do_not_ask_again", "false");
        }
        FlurryAgent.logEvent("ui reminder_popup tap ok", params);
        // The choice is stored before saving, so later taps read it. An OK with the box unchecked
        // writes false, which also clears an earlier opt-out.
        RTSharedPreferenceHelper.setUserHasDismissedRemindMe(wasChecked);
        // The coordinates are read when OK is tapped, not when the dialog was opened.
        InGeoDiscountView.saveDiscountAt(parent.view,
                (float) parent.tracker.getLatitude(),
                (float) parent.tracker.getLongitude(), lockoutReason);
    }

    @Override
    public void onCancel(boolean wasChecked) {
        HashMap<String, String> params = new HashMap<>();
        params.put("category_name", "in_geo_popover");
        // wasChecked is not used here, so ticking the box and then cancelling does not stop future
        // prompts.
        FlurryAgent.logEvent("ui reminder_popup tap cancel", params);
    }
}
