/*
 * Reads the first and last name fields on the profile card. When both hold text, it shows a
 * loading dialog and sends them to the server with a ProfileNameCallback; otherwise it shows a
 * toast asking for a name.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ProfileNameClickListener implements View.OnClickListener {
    final ProfileItem profile;
    
    public ProfileNameClickListener(ProfileItem profile) {
        this.profile = profile;
    }
    
    @Override
    public void onClick(View view) {
        String firstName = ProfileItem.getFirstNameEdit(profile).getText().toString();
        String lastName = ProfileItem.getLastNameEdit(profile).getText().toString();
        // Both fields must be non-empty. Text made only of spaces passes, because nothing is
        // trimmed.
        if(!firstName.isEmpty() && !lastName.isEmpty()) {
            MaterialDialog dialog = RTAlertDialog.showLoading(profile.getContext(), "Please wait...");
            RTService.get().setUserName(firstName, lastName, new ProfileNameCallback(this, dialog, firstName, lastName));
        } else {
            Toast.makeText(profile.getContext(), "Please enter name or dismiss", Toast.LENGTH_SHORT).show();
        }
    }
}
