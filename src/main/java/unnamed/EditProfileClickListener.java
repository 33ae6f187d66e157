/*
 * On a tap on the profile's edit control, logs an analytics event and then passes the user
 * captured at construction to the profile handler's editProfile.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.UserData;

public class EditProfileClickListener implements View.OnClickListener
{
    final ProfileInfoItem item;
    final ProfileInfoItem.ProfileInfoItemHandler handler;
    final UserData user;

    public EditProfileClickListener(ProfileInfoItem item, ProfileInfoItem.ProfileInfoItemHandler handler, UserData user) {
        this.item = item;
        this.handler = handler;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui profile tap edit");
        this.handler.editProfile(this.user);
    }
}
