/*
 * Dismisses the profile prompt for now. It records a normal dismissal in shared preferences, then
 * asks the profile item to dismiss itself and hands it the listener to notify once that finishes.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class ProfileDismissListener implements View.OnClickListener {
    final ProfileItem profile;
    final SummonDismissItem.DismissFinishListener listener;
    
    public ProfileDismissListener(ProfileItem profile, SummonDismissItem.DismissFinishListener listener) {
        this.profile = profile;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        RTSharedPreferenceHelper.dismissProfile();
        profile.dismiss(listener);
    }
}
