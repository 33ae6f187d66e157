/*
 * Handles the age gate's submit tap on a DiscountItem. It logs a Flurry event and reads the
 * birthday text. With a non-empty value, it shows a loading dialog and calls setUserBirthday,
 * leaving the rest to SubmitAgeCallback.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

/**
 * Submit button of the age gate on a discount row: sends the entered birthday to the server. An
 * empty field only shows a toast.
 */
public class SubmitAgeClickListener implements View.OnClickListener {
    final DiscountItem item;
    /**
     * Latitude and longitude are kept for SubmitAgeCallback's lockout check and are not read in
     * onClick.
     */
    final float latitude;
    final float longitude;

    public SubmitAgeClickListener(DiscountItem item, float latitude, float longitude) {
        this.item = item;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap submit_age", item.flurryParams);
        String birthday = item.etBirthday.getText().toString();
        // Only an empty string is rejected. Any other text is sent as typed, with no format check
        // here.
        if (birthday.isEmpty()) {
            Toast.makeText(item.getContext(), "Please select your birthday", Toast.LENGTH_SHORT).show();
        } else {
            MaterialDialog dialog = RTAlertDialog.showLoading(item.getContext(), "Please wait...");
            // The callback gets this listener, the dialog to close and the same birthday string to
            // store on success.
            RTService.get().setUserBirthday(birthday, new SubmitAgeCallback(this, dialog, birthday));
        }
    }
}
