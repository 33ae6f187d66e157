/*
 * Reads the birthday from the profile card's edit field. If any text is present, it shows a
 * loading dialog and sends the text to the server with a ProfileBirthdayCallback, which closes the
 * dialog and finishes the step.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ProfileBirthdayClickListener implements View.OnClickListener {
    final ProfileItem profile;
    
    public ProfileBirthdayClickListener(ProfileItem profile) {
        this.profile = profile;
    }
    
    @Override
    public void onClick(View view) {
        String birthday = ProfileItem.getBirthdayEdit(profile).getText().toString();
        // Only emptiness is checked here, and the text is sent exactly as typed, with no check of
        // its format.
        if(birthday.isEmpty()) {
            Toast.makeText(profile.getContext(), "Please select birthday or dismiss", Toast.LENGTH_SHORT).show();
        } else {
            new RTAlertDialog();
            MaterialDialog dialog = RTAlertDialog.showLoading(profile.getContext(), "Please wait...");
            RTService.get().setUserBirthday(birthday, new ProfileBirthdayCallback(this, dialog, birthday));
        }
    }
}
