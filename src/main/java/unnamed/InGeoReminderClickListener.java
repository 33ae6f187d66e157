/*
 * Handles the reminder tap on an in-geo discount. It picks a dialog message and an analytics
 * reason from the discount's lockout state. If the discount is not yet saved and the user has not
 * opted out of the prompt, it shows a confirmation dialog whose OK path in
 * InGeoReminderSelectedListener does the save. Otherwise it calls saveDiscountAt directly with the
 * current coordinates.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class InGeoReminderClickListener implements View.OnClickListener {
    final InGeoDiscountView view;
    final RTGPSTracker tracker;

    public InGeoReminderClickListener(InGeoDiscountView view, RTGPSTracker tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui geo_popover tap reminder");
        // Both flags stay false when no statistics have loaded yet, which leads to the "Out of
        // geo" branch.
        boolean lockedOut = false;
        boolean lockedOutForUse = false;
        StatisticsData data = InGeoDiscountView.getDiscount(this.view).getStatisticsData();
        if (data != null) {
            lockedOutForUse = data.isLockedOutFromUse();
            // Any time state other than 2 counts as a timer lockout.
            lockedOut = (data.getLockedOutFromTimeState(System.currentTimeMillis()) != 2);
        }

        String lockoutReason;
        String message;
        // A timer lockout takes priority: "Used up" is chosen only when the use lockout holds and
        // the timer check passes. For example, if both flags are true, the timer message is shown.
        if (lockedOutForUse && !lockedOut) {
            message = this.view.getResources().getString(R.string.dialog_geomessage_unavailable);
            lockoutReason = "Used up";
        } else if (lockedOut) {
            message = this.view.getResources().getString(R.string.dialog_geomessage_timer);
            lockoutReason = "Unavailable because of timer";
        } else {
            message = this.view.getResources().getString(R.string.dialog_geomessage_reminder);
            lockoutReason = "Out of geo";
        }

        // The prompt appears only for an unsaved discount when the user has not opted out.
        // Removing a saved reminder, or saving after opting out, skips the prompt.
        if (!InGeoDiscountView.getDiscount(this.view).isUserSaved() && !RTSharedPreferenceHelper.userHasDismissedRemindMe()) {
            FlurryAgent.logEvent("ui reminder_popup view");
            RTAlertDialog.showDismissableDialog(this.view.getContext(),
                    this.view.getContext().getString(R.string.dialog_header_reminder),
                    message,
                    this.view.getContext().getString(R.string.dismiss),
                    "OK", "CANCEL", R.color.dismiss_color, R.color.cancel_color,
                    new InGeoReminderSelectedListener(this, lockoutReason));
            // The return leaves the save to the dialog's OK path, so cancelling saves nothing.
            return;
        }
        InGeoDiscountView.saveDiscountAt(this.view,
                (float) tracker.getLatitude(), (float) tracker.getLongitude(), lockoutReason);
    }
}
