/*
 * Marks the profile prompt as dismissed forever in shared preferences, then clicks the card's
 * submit button in code so that button's own listener runs next.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class ProfileDismissForeverListener implements View.OnClickListener {
    final ProfileItem profile;
    
    public ProfileDismissForeverListener(ProfileItem profile) {
        this.profile = profile;
    }
    
    @Override
    public void onClick(View view) {
        RTSharedPreferenceHelper.dismissProfileForever();
        ProfileItem.getSubmitButton(profile).callOnClick();
    }
}
