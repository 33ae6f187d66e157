/*
 * Maps the checked gender radio button on the profile card to the string sent to the server. It
 * then either submits that string behind a loading dialog with a ProfileGenderCallback, or shows a
 * toast asking the user to choose or dismiss.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ProfileGenderClickListener implements View.OnClickListener {
    final ProfileItem profile;
    
    public ProfileGenderClickListener(ProfileItem profile) {
        this.profile = profile;
    }
    
    @Override
    public void onClick(View view) {
        String gender = null;
        // Any id other than the three buttons leaves gender null; this includes -1, which
        // RadioGroup returns when nothing is checked. A null gender leads to the toast below.
        switch(ProfileItem.getGenderGroup(profile).getCheckedRadioButtonId()) {
            case R.id.genderRadioMale:
                gender = "male";
                break;
            case R.id.genderRadioFemale:
                gender = "female";
                break;
            case R.id.genderRadioUnspecified:
                gender = "unspecified";
                break;
        }
        if(gender != null && !gender.isEmpty()) {
            new RTAlertDialog();
            MaterialDialog dialog = RTAlertDialog.showLoading(profile.getContext(), "Please wait...");
            // The same string goes to the callback so it can be saved locally once the server
            // confirms it.
            RTService.get().setUserGender(gender, new ProfileGenderCallback(this, dialog, gender));
        } else {
            Toast.makeText(profile.getContext(), "Please select gender or dismiss", Toast.LENGTH_SHORT).show();
        }
    }
}
