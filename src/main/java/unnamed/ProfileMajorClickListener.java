/*
 * Finds the position of the typed major in the profile card's option list. If the text matches an
 * option, it sends that index to the server behind a loading dialog with a ProfileMajorCallback;
 * otherwise it asks the user to pick from the list.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ProfileMajorClickListener implements View.OnClickListener {
    final ProfileItem profile;
    
    public ProfileMajorClickListener(ProfileItem profile) {
        this.profile = profile;
    }
    
    @Override
    public void onClick(View view) {
        String majorString = ProfileItem.getMajorAutoComplete(profile).getText().toString();
        // The major is sent as its index in the option list; -1 when the text matches no option
        int majorId;
        // This is a linear scan with an exact, case-sensitive equals; majorId ends at the first
        // match or at the array length.
        for(majorId = 0; majorId < ProfileItem.getMajorOptions(profile).length; ++ majorId) {
            if(ProfileItem.getMajorOptions(profile)[majorId].equals(majorString)) {
                break;
            }
        }
        // For example, with options {"Art", "Biology"}, the text "Biology" stops the scan at 1,
        // while "biology" runs it to 2, which becomes -1 here.
        if(majorId == ProfileItem.getMajorOptions(profile).length) {
            majorId = -1;
        }
        
        if(majorId == -1) {
            Toast.makeText(profile.getContext(), "Please select major from the list or dismiss", Toast.LENGTH_SHORT).show();
        } else {
            MaterialDialog dialog = RTAlertDialog.showLoading(profile.getContext(), "Please wait...");
            final int finalMajorId = majorId;
            RTService.get().setUserMajor(majorId, new ProfileMajorCallback(this, dialog, finalMajorId));
        }
    }
}
