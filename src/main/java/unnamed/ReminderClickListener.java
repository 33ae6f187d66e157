/*
 * Handles a tap on a discount tile's reminder control. It works out why the discount is locked
 * (used up, held by a timer, or otherwise out of geographic range) and picks the matching message
 * and label. It then either saves the discount at once or first shows a reminder dialog, whose OK,
 * handled by ReminderDialogListener, does the same save.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class ReminderClickListener implements View.OnClickListener
{
    final DiscountItem item;
    final float latitude;
    final float longitude;

    public ReminderClickListener(DiscountItem item, float latitude, float longitude) {
        this.item = item;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap reminder_set", this.item.flurryParams);
        StatisticsData statisticsData = this.item.mItem.getStatisticsData();
        // Without statistics both flags stay false, so the geo case is chosen.
        boolean usedUp = false;
        boolean timerSet = false;
        if (statisticsData != null) {
            usedUp = statisticsData.isLockedOutFromUse();
            // Any timer state other than 2 counts as a timer being set.
            timerSet = statisticsData.getLockedOutFromTimeState(System.currentTimeMillis()) != 2;
        }
        String reminderContent;
        String condition;
        // The timer case wins: with usedUp and timerSet both true, control falls to the timer
        // branch.
        if (usedUp && !timerSet) {
            reminderContent = this.item.getResources().getString(R.string.ReminderMeContentConditionUse);
            condition = "Used up";
        }
        else if (timerSet) {
            reminderContent = this.item.getResources().getString(R.string.ReminderMeContentConditionTime);
            condition = "Unavailable because of timer";
        }
        else {
            reminderContent = this.item.getResources().getString(R.string.ReminderMeContentConditionGeo);
            condition = "Out of geo";
        }
        // The dialog is skipped when the user has already saved the discount or has dismissed the
        // reminder before; the label still travels with the save.
        if (this.item.mItem.isUserSaved() || RTSharedPreferenceHelper.userHasDismissedRemindMe()) {
            DiscountItem.requestSaveDiscountFor(this.item, this.latitude, this.longitude, condition);
        }
        else {
            FlurryAgent.logEvent("ui reminder_popup view");
            RTAlertDialog.showDismissableDialog(this.item.getContext(), this.item.getContext().getString(R.string.ReminderMeDialogTitle), reminderContent, this.item.getContext().getString(R.string.ReminderMeDisclaimer), "OK", "CANCEL", R.layout.base_layout_dismissable_alert_dialog, R.layout.base_layout_alert_dialog, new ReminderDialogListener(this, condition));
        }
    }
}
