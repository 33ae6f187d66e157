/*
 * Reacts to the new-discount switch being toggled. It logs the edit with the setting name and the
 * new value, then shows an "Updating settings..." dialog. It sends the new value to the server
 * with a NewDiscountSettingCallback, which hides the dialog and updates the local user.
 */
package unnamed;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.FollowingSettingsFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;

public class NewDiscountSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final FollowingSettingsFragment fragment;

    public NewDiscountSwitchListener(FollowingSettingsFragment followingSettingsFragment) {
        this.fragment = followingSettingsFragment;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("setting", "new");
        hashMap.put("new_value", Boolean.toString(isChecked));
        FlurryAgent.logEvent("ui following_settings edit", hashMap);
        MaterialDialog loadingDialog = RTAlertDialog.showLoading(FollowingSettingsFragment.getHostContext(this.fragment), "Updating settings...");
        // The server call takes the flag as an int: checked sends 1, unchecked sends 0, while the
        // boolean goes to the callback for the local update.
        RTService.get().setNotifyNewDiscount(isChecked ? 1 : 0, new NewDiscountSettingCallback(this, loadingDialog, isChecked));
    }
}
