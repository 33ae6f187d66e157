/*
 * Handles the tap that opens the user's profile from the profile card. It records the prompt as
 * dismissed in shared preferences, asks the handler to go to the profile with the stored user's
 * data, and then notifies the dismiss listener.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class ProfileOpenListener implements View.OnClickListener {
    final ProfileItem profile;
    final ProfileItem.ProfileItemHandler handler;
    final User user;
    final SummonDismissItem.DismissFinishListener listener;
    
    public ProfileOpenListener(ProfileItem profile, ProfileItem.ProfileItemHandler handler, User user, SummonDismissItem.DismissFinishListener listener) {
        this.profile = profile;
        this.handler = handler;
        this.user = user;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        RTSharedPreferenceHelper.dismissProfile();
        this.handler.goToProfile(user.getUserData());
        // The listener is optional, and a null listener just skips the notice.
        if(listener != null) {
            listener.onDismissFinish();
        }
    }
}
